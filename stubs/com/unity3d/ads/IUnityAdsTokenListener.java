// Stand-in for Unity Ads's IUnityAdsTokenListener: token listener.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
