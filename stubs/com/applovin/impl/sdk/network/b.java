// Stand-in for AppLovin's b: hands a postback on to the listener.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void e(b service, d request, AppLovinPostbackListener listener) {
        listener.onPostbackSuccess(request);
    }
}
