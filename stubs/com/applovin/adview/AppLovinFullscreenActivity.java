// Stand-in for AppLovin's AppLovinFullscreenActivity: records the calls it gets.
package com.applovin.adview;

import com.applovin.impl.m2;

public class AppLovinFullscreenActivity {
    public Object[] cArgs;
    public Object[] dArgs;

    public static void c(AppLovinFullscreenActivity t, Long time) {
        t.cArgs = new Object[]{time};
    }

    public static void d(AppLovinFullscreenActivity t, m2 presenter) {
        t.dArgs = new Object[]{presenter};
    }
}
