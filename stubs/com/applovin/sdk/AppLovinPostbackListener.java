// Stand-in for AppLovin's AppLovinPostbackListener: postback listener.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(Object request);
}
