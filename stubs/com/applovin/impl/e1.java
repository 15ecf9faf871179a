// Stand-in for AppLovin's e1: hands results on to the listener.
package com.applovin.impl;

import com.applovin.impl.sdk.ad.b;
import java.util.List;
import unnamed.AdResultListener;

public class e1 {
    public static void b(e1 t, b ad, AdResultListener listener) {
        listener.onResult(ad);
    }

    public static void a(e1 t, List list, AdResultListener listener) {
        listener.onResult(list);
    }
}
