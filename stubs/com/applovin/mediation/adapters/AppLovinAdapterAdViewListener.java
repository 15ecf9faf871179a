// Stand-in for AppLovin MAX's AppLovinAdapterAdViewListener: records the calls it gets.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public Object[] aArgs;

    public static void a(AppLovinAdapterAdViewListener t, AppLovinAd ad) {
        t.aArgs = new Object[]{ad};
    }
}
