// Stand-in for AppLovin's m2: an SDK-internal object passed along.
package com.applovin.impl;

public class m2 {
}
