// Stand-in for AppLovin's AppLovinSdkConfiguration: the configuration an initialized SDK reports.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
