// Stand-in for webview_flutter's PigeonApiCertificate: hands a message on to the reply.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiCertificate {
    public static class Companion {
        public static void a(PigeonApiCertificate api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(message);
        }
    }
}
