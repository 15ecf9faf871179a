// Stand-in for Unity Ads's WebView: hands a value on to the callback.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void b(WebView view, String value, ValueCallback<String> callback) {
        callback.onReceiveValue(value);
    }
}
