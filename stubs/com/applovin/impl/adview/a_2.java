// Stand-in for AppLovin's a_2: records the calls it gets.
package com.applovin.impl.adview;

public class a_2 {
    public Object[] oArgs;

    public static void o(a_2 t, String a, String b) {
        t.oArgs = new Object[]{a, b};
    }
}
