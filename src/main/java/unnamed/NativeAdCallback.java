package unnamed;

/**
 * Receives a native ad from AppLovinNativeAdImpl.y, whose result it returns.
 */
public interface NativeAdCallback {
    Object onNativeAd(Object ad);
}
