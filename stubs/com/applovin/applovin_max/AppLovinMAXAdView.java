// Stand-in for the AppLovin MAX plug-in's AppLovinMAXAdView: hands a call on to its result.
package com.applovin.applovin_max;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class AppLovinMAXAdView {
    public static void a(AppLovinMAXAdView view, MethodCall call, MethodChannel.Result result) {
        result.success(call);
    }
}
