// Stand-in for AppLovin's v2: an SDK-internal object passed along.
package com.applovin.impl;

public class v2 {
}
