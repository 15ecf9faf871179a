// Stand-in for AppLovin MAX's MaxFullscreenAdImpl: records the calls it gets.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.z2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public Object[] nArgs;

    public static void n(MaxFullscreenAdImpl t, Long time) {
        t.nArgs = new Object[]{time};
    }

    public static class b {
        public Object[] dArgs;
        public Object[] eArgs;
        public Object[] aArgs;
        public Object[] bArgs;

        public static void d(b t, MaxAd ad) {
            t.dArgs = new Object[]{ad};
        }

        public static void e(b t, z2 entry) {
            t.eArgs = new Object[]{entry};
        }

        public static void a(b t, z2 entry, MaxAd ad) {
            t.aArgs = new Object[]{entry, ad};
        }

        public static void b(b t, String unit, MaxError error) {
            t.bArgs = new Object[]{unit, error};
        }
    }
}
