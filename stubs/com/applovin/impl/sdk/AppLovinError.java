// Stand-in for AppLovin's AppLovinError: an SDK error, passed along.
package com.applovin.impl.sdk;

public class AppLovinError {
}
