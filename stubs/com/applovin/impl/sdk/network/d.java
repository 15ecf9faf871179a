// Stand-in for AppLovin's d: a postback request, passed along.
package com.applovin.impl.sdk.network;

public class d {
}
