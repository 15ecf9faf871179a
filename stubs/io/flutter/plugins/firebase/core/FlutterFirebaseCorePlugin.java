// Stand-in for FlutterFire's FlutterFirebaseCorePlugin: completes the given task source or result.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import unnamed.FirebaseResult;

public class FlutterFirebaseCorePlugin {
    public static void m(String name, TaskCompletionSource<Object> tcs) {
        tcs.setResult(name);
    }

    public static void n(FlutterFirebaseCorePlugin plugin, FirebaseResult app, TaskCompletionSource<Object> tcs) {
        tcs.setResult(app.getKey());
    }

    public static void h(GeneratedAndroidFirebaseCore.VoidResult result, Task<?> task) {
        if (task.isSuccessful()) {
            result.success();
        } else {
            result.error(task.getException());
        }
    }

    public static void o(GeneratedAndroidFirebaseCore.Result result, Task<?> task) {
        if (task.isSuccessful()) {
            result.success(task.getResult());
        } else {
            result.error(task.getException());
        }
    }
}
