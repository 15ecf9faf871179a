// Stand-in for Unity Ads's BiddingSignals: bidding signals, passed along.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
