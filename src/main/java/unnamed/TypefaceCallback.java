/*
 * Callback interface that hands a Typeface to whatever implements it.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
