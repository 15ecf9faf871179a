// Stand-in for webview_flutter's WebViewClientProxyApi: records the calls it gets.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClientProxyApi {
    public static class WebViewClientImpl {
        public Object[] cArgs;
        public Object[] uArgs;

        public static void c(WebViewClientImpl t, WebView view, WebResourceRequest request) {
            t.cArgs = new Object[]{view, request};
        }

        public static void u(WebViewClientImpl t, WebView view, ClientCertRequest request) {
            t.uArgs = new Object[]{view, request};
        }
    }
}
