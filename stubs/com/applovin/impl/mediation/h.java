// Stand-in for AppLovin's h: runs the given runnable.
package com.applovin.impl.mediation;

import com.applovin.impl.v2;

public class h {
    public static void c(h t, v2 value, Runnable runnable) {
        runnable.run();
    }

    public static void p(h t, String name, Runnable runnable) {
        runnable.run();
    }
}
