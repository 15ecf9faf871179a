// Stand-in for the AppLovin MAX plug-in's AppLovinMAXNativeAdView: hands a call on to its result.
package com.applovin.applovin_max;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class AppLovinMAXNativeAdView {
    public static void a(AppLovinMAXNativeAdView view, MethodCall call, MethodChannel.Result result) {
        result.success(call);
    }
}
