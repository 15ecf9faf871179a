// Stand-in for AppLovin MAX's GoogleMediationAdapter: records the calls it gets.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public Object[] aArgs;

    public static void a(GoogleMediationAdapter t, String unit, RewardItem reward) {
        t.aArgs = new Object[]{unit, reward};
    }
}
