// Stand-in for AppLovin MAX's MediationServiceImpl: records the calls it gets.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class b {
        public Object[] aArgs;

        public static void a(b t, MaxAd ad) {
            t.aArgs = new Object[]{ad};
        }
    }
}
