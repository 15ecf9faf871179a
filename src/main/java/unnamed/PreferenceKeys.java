package unnamed;

import android.util.Log;

/**
 * Atomic field operations on futures and waiters, with the logging helpers of the transport code.
 */
public abstract class PreferenceKeys {
    public abstract boolean compareAndSetItem(FutureBase future, Object expected, Object update);

    public abstract boolean compareAndSetState(FutureBase future, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetTail(FutureBase future, WaiterNode expected, WaiterNode update);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    /**
     * Prefixes the name, and keeps the tag within the 23 characters that Log.isLoggable accepts.
     */
    public static String tagFor(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void error(String name, String message, Throwable error) {
        Log.e(tagFor(name), message, error);
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
