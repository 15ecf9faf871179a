// Stand-in for AppLovin's a_2: holder of the ad-view listener type a_3.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
