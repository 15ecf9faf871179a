// Stand-in for FlutterFire's FlutterFirebaseAnalyticsPlugin: completes the given task source.
package io.flutter.plugins.firebase.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FlutterFirebaseAnalyticsPlugin {
    public static void d(FlutterFirebaseAnalyticsPlugin plugin, String value, TaskCompletionSource<Object> tcs) {
        tcs.setResult(value);
    }
}
