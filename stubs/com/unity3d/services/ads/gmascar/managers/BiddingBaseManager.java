// Stand-in for Unity Ads's BiddingBaseManager: records the calls it gets.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public Object[] aArgs;
    public Object[] bArgs;

    public static void a(BiddingBaseManager t, BiddingSignals signals) {
        t.aArgs = new Object[]{signals};
    }

    public static void b(BiddingBaseManager t, String token) {
        t.bArgs = new Object[]{token};
    }
}
