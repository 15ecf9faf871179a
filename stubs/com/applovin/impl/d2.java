// Stand-in for AppLovin's d2: records the calls it gets.
package com.applovin.impl;

import java.util.List;

public class d2 {
    public Object[] bArgs;

    public static void b(d2 t, c2 entry, List list) {
        t.bArgs = new Object[]{entry, list};
    }
}
