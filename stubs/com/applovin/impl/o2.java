// Stand-in for AppLovin's o2: an SDK-internal object passed along.
package com.applovin.impl;

public class o2 {
}
