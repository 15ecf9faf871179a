// Stand-in for AppLovin MAX's MaxError: a mediation error.
package com.applovin.mediation;

public interface MaxError {
}
