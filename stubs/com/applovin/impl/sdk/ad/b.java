// Stand-in for AppLovin's b: an SDK-internal ad, passed along.
package com.applovin.impl.sdk.ad;

public class b {
}
