// Stand-in for FlutterFire's FlutterFirebasePluginRegistry: completes the given task source.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import unnamed.FirebaseResult;

public class FlutterFirebasePluginRegistry {
    public static void b(FirebaseResult app, TaskCompletionSource<Object> tcs) {
        tcs.setResult(app.getKey());
    }
}
