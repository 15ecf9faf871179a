// Stand-in for the Flutter engine's KeyEventChannel: hands the framework's key reply on.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean handled);
    }

    public static void a(EventResponseHandler handler, Object reply) {
        handler.onFrameworkResponse(Boolean.TRUE.equals(reply));
    }
}
