// Stand-in for AppLovin's c: records a on its b argument.
package com.applovin.impl.sdk;

public class c {
    public static class b {
        public Object[] aArgs;
    }

    public static void a(c t, com.applovin.impl.sdk.ad.b ad, b listener) {
        listener.aArgs = new Object[]{t, ad};
    }
}
