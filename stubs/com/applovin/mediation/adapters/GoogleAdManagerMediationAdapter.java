// Stand-in for AppLovin MAX's GoogleAdManagerMediationAdapter: records the calls it gets.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    public Object[] aArgs;

    public static void a(GoogleAdManagerMediationAdapter t, String unit, RewardItem reward) {
        t.aArgs = new Object[]{unit, reward};
    }
}
