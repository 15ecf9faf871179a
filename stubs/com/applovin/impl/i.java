// Stand-in for AppLovin's i: an SDK-internal object passed along.
package com.applovin.impl;

public class i {
}
