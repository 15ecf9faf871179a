// Stand-in for the Flutter engine's MethodChannel: the reply and handler interfaces that plug-ins use.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
