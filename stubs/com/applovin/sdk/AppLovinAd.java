// Stand-in for AppLovin's AppLovinAd: an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
