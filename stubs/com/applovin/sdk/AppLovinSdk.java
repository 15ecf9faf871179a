// Stand-in for AppLovin's AppLovinSdk: holder of the initialization listener.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }
}
