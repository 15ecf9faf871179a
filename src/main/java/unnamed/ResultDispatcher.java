/*
 * Carries one deferred delivery so it can be posted and run later, with mode choosing how owner,
 * index and data are read. Modes 0 and 1 route a result through a ComponentResultRegistry, and
 * mode 2 sends a navigation event. Mode 3 hands an Intent to an IntentResultCallback, and any
 * other mode passes index and a Notification to notify on a SystemForegroundService.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.work.impl.foreground.SystemForegroundService;

// Delivers a result or notification on behalf of the owner, selected by mode.
public final class ResultDispatcher implements Runnable {
    public final int mode;
    public final Object owner;
    public final int index;
    public final Object data;

    /**
     * Fixes mode 3, storing the callback in data and the intent in owner, the slots case 3 reads.
     */
    public ResultDispatcher(int index, IntentResultCallback callback, Intent intent) {
        this.mode = 3;
        this.data = callback;
        this.owner = intent;
        this.index = index;
    }

    public ResultDispatcher(Object owner, int index, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Object value = ((ActivityResult) this.data).value;
                ComponentResultRegistry registry = (ComponentResultRegistry) this.owner;
                // Here index is a request code, and an unknown code drops the result.
                String key = (String) registry.requestCodeToKey.get(this.index);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
                    if (entry != null) {
                        ActivityResultCallback callback = entry.callback;
                        if (callback != null) {
                            // The remove succeeds only once per launch, so a second result for the
                            // same key is dropped.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onActivityResult(value);
                            }
                            return;
                        }
                    }
                    // No callback registered yet: keep the result until one is.
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, value);
                }
                return;
            case 1:
                // A send failure is reported as result code 0 with the exception as an extra,
                // through the normal dispatch path.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.data);
                ((ComponentResultRegistry) this.owner).dispatchResult(this.index, 0, intent);
                return;
            case 2:
                ((NavigationCallbackHolder) this.owner).callback.onNavigationEvent(this.index, (Bundle) this.data);
                return;
            case 3:
                ((IntentResultCallback) this.data).onResult(this.index, (Intent) this.owner);
                return;
            default:
                ((SystemForegroundService) this.owner).e.notify(this.index, (Notification) this.data);
                return;
        }
    }
}
