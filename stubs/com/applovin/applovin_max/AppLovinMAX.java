// Stand-in for the AppLovin MAX plug-in's AppLovinMAX: hands SDK results on to the channel result.
package com.applovin.applovin_max;

import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinSdkConfiguration;
import io.flutter.plugin.common.MethodChannel;

public class AppLovinMAX {
    public static void b(AppLovinMAX max, MethodChannel.Result result, AppLovinSdkConfiguration config) {
        result.success(config);
    }

    public static void a(MethodChannel.Result result, AppLovinCmpError error) {
        result.success(error);
    }
}
