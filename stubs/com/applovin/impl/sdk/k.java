// Stand-in for AppLovin's k: the SDK core instance, passed along.
package com.applovin.impl.sdk;

public class k {
}
