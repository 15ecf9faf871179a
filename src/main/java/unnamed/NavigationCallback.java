/*
 * Receives a navigation event code with a Bundle of extra details.
 */
package unnamed;

import android.os.Bundle;

public interface NavigationCallback {
    void onNavigationEvent(int navigationEvent, Bundle extras);
}
