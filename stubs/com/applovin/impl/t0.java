// Stand-in for AppLovin's t0: hands e on to its listener.
package com.applovin.impl;

public class t0 {
    public interface c {
        void a(b b);
    }

    public static class b {
    }

    public static void e(t0 t, c c, b b) {
        c.a(b);
    }
}
