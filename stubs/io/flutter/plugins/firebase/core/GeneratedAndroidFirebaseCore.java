// Stand-in for FlutterFire's GeneratedAndroidFirebaseCore: the Pigeon result interfaces.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public interface VoidResult {
        void success();

        void error(Throwable error);
    }

    public interface Result {
        void success(Object result);

        void error(Throwable error);
    }
}
