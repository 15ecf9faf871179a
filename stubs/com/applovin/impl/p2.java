// Stand-in for AppLovin's p2: holder of the listener a_2.
package com.applovin.impl;

public class p2 {
    public interface a_2 {
        void a(i2 entry, o2 status);
    }
}
