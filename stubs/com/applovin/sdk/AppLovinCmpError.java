// Stand-in for AppLovin's AppLovinCmpError: a consent-flow error.
package com.applovin.sdk;

public class AppLovinCmpError {
}
