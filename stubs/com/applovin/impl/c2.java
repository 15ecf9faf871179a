// Stand-in for AppLovin's c2: an SDK-internal object passed along.
package com.applovin.impl;

public class c2 {
}
