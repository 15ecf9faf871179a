// Stand-in for AppLovin's l8: records the calls it gets.
package com.applovin.impl;

import android.webkit.WebView;

public class l8 {
    public static Object[] dArgs;

    public static void d(WebView view, String script, q4 callback) {
        dArgs = new Object[]{view, script, callback};
    }
}
