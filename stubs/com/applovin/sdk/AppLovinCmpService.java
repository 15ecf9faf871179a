// Stand-in for AppLovin's AppLovinCmpService: holder of the consent-flow listener.
package com.applovin.sdk;

public interface AppLovinCmpService {
    interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }
}
