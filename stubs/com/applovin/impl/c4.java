// Stand-in for AppLovin's c4: records g, runs a's runnable.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class c4 {
    public Object[] gArgs;

    public static void g(c4 t, View view, List list) {
        t.gArgs = new Object[]{view, list};
    }

    public static void a(c4 t, String name, Runnable runnable) {
        runnable.run();
    }
}
