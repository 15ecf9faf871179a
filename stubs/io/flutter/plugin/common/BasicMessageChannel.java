// Stand-in for the Flutter engine's BasicMessageChannel: the message handler and reply interfaces.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }
}
