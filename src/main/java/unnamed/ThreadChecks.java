/*
 * Rejects calls on the main thread by comparing the caller's looper with the main looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
