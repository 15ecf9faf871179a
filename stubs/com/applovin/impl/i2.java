// Stand-in for AppLovin's i2: an SDK-internal object passed along.
package com.applovin.impl;

public class i2 {
}
