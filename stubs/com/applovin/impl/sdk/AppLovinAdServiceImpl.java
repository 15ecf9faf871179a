// Stand-in for AppLovin's AppLovinAdServiceImpl: hands ad results on to the listener.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void e(AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b ad) {
        listener.adReceived(ad);
    }

    public static void f(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }

    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error);
    }
}
