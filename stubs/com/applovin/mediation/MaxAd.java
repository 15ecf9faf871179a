// Stand-in for AppLovin MAX's MaxAd: a mediated ad.
package com.applovin.mediation;

public interface MaxAd {
}
