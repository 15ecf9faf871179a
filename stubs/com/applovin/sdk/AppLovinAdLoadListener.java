// Stand-in for AppLovin's AppLovinAdLoadListener: ad load listener.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(Object ad);

    void failedToReceiveAd(Object error);
}
