// Stand-in for AppLovin's h7: records the calls it gets.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class h7 {
    public static Object[] bArgs;

    public static void b(k sdk, String url, com.applovin.impl.sdk.ad.b ad) {
        bArgs = new Object[]{sdk, url, ad};
    }
}
