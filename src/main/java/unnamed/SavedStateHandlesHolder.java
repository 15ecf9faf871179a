/*
 * Saves and restores the state of saved-state handles through a StateRegistry. restoreState merges
 * the bundle consumed from the registry into savedState once per cycle. saveState builds a bundle
 * from that merged state plus each live handle's own state. The handles view model is obtained
 * lazily from the ViewModelStoreOwner through handlesContainer.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesHolder implements StateProvider {
    public final LazyValue handlesContainer;
    /**
     * True from a restoreState until the next saveState; it keeps restoreState from running twice
     * in a row, and saveState clears it so a later restore reads from the registry again.
     */
    public boolean restored;
    public Bundle savedState;
    public final StateRegistry savedStateRegistry;

    public SavedStateHandlesHolder(StateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Checks.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.handlesContainer = Lazies.lazy(new OwnerFunction(viewModelStoreOwner, 3));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.handlesContainer.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((StateHandle) entry.getValue()).provider.saveState();
            // Handles that return the shared Bundle.EMPTY are skipped, so their key keeps any
            // value copied from savedState instead of being replaced by an empty bundle.
            if (!Checks.areEqual(handleState, Bundle.EMPTY)) {
                bundle.putBundle(key, handleState);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        // Restored entries are added after the existing savedState, so on a key clash the
        // registry's value wins.
        Bundle restoredState = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle = new Bundle();
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        this.savedState = bundle;
        this.restored = true;
        // forces the handles view model to be created
        this.handlesContainer.getValue();
    }
}
