// Stand-in for the Flutter engine's EventChannel: the sink that streams events to Dart.
package io.flutter.plugin.common;

public class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
