/*
 * Produces a Bundle that captures the current state when state is saved.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
