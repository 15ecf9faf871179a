// Stand-in for AppLovin's q4: an SDK-internal object passed along.
package com.applovin.impl;

public class q4 {
}
