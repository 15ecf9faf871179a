// Stand-in for AppLovin's AppLovinNativeAdImpl: hands y on to the callback.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.f5;
import unnamed.NativeAdCallback;

public class AppLovinNativeAdImpl {
    public static Object y(NativeAdCallback callback, f5 ad) {
        return callback.onNativeAd(ad);
    }
}
