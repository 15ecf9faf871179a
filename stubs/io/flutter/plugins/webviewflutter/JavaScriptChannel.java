// Stand-in for webview_flutter's JavaScriptChannel: records the calls it gets.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public Object[] aArgs;

    public static void a(JavaScriptChannel t, String message) {
        t.aArgs = new Object[]{message};
    }
}
