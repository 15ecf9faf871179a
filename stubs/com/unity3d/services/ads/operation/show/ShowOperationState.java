// Stand-in for Unity Ads's ShowOperationState: records the calls it gets.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public Object[] bArgs;
    public Object[] dArgs;

    public static void b(ShowOperationState t, String message) {
        t.bArgs = new Object[]{message};
    }

    public static void d(ShowOperationState t, UnityAds.UnityAdsShowCompletionState state) {
        t.dArgs = new Object[]{state};
    }
}
