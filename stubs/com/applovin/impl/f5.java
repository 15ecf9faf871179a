// Stand-in for AppLovin's f5: an SDK-internal object passed along.
package com.applovin.impl;

public class f5 {
}
