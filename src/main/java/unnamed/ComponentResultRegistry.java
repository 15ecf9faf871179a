package unnamed;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Routes activity results by request code to the callbacks registered under their keys. */
public final class ComponentResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackEntry> keyToCallback = new HashMap<>();
    public final Collection<String> launchedKeys = new ArrayList<>();
    /** Raw results, as Pair(resultCode, intent), waiting for a callback. */
    public final Map<String, Pair<Integer, Intent>> pendingResults = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        CallbackEntry entry = keyToCallback.get(key);
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            entry.callback.onActivityResult(entry.parser.parseResult(resultCode, data));
        } else {
            // Only one form of a key's result waits at a time.
            parsedPendingResults.remove(key);
            pendingResults.put(key, Pair.create(resultCode, data));
        }
    }
}
