// Stand-in for Unity Ads's LoadOperationState: records the calls it gets.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public Object[] bArgs;

    public static void b(LoadOperationState t, UnityAds.UnityAdsLoadError error, String message) {
        t.bArgs = new Object[]{error, message};
    }
}
