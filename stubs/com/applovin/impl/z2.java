// Stand-in for AppLovin's z2: an SDK-internal object passed along.
package com.applovin.impl;

public class z2 {
}
