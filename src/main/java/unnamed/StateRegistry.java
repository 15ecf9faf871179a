package unnamed;

import android.os.Bundle;

/** Holds restored state by key until its owner consumes it. */
public class StateRegistry {
    public final Bundle restoredState = new Bundle();

    public Bundle consumeRestoredState(String key) {
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        return state;
    }
}
