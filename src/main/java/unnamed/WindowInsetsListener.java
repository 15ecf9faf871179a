/*
 * Takes a view and its insets and returns the insets to pass on.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
