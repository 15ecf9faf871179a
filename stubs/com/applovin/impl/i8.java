// Stand-in for AppLovin's i8: hands a postback on to the listener.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

public class i8 {
    public static void d(i8 service, e request, AppLovinPostbackListener listener) {
        listener.onPostbackSuccess(request);
    }
}
