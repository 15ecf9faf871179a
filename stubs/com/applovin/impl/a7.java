// Stand-in for AppLovin's a7: records the calls it gets.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class a7 {
    public Object[] aArgs;

    public static void a(a7 t, k sdk, i2 entry, o2 status) {
        t.aArgs = new Object[]{sdk, entry, status};
    }
}
