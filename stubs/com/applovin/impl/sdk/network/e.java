// Stand-in for AppLovin's e: a postback request, passed along.
package com.applovin.impl.sdk.network;

public class e {
}
