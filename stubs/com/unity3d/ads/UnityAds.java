// Stand-in for Unity Ads's UnityAds: its state and error enums.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public enum UnityAdsLoadError { INTERNAL_ERROR, NO_FILL }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }
}
