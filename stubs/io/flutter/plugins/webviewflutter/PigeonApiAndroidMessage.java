// Stand-in for webview_flutter's PigeonApiAndroidMessage: hands a message on to the reply.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiAndroidMessage {
    public static class Companion {
        public static void a(PigeonApiAndroidMessage api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(message);
        }
    }
}
