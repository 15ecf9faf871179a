/*
 * Wraps the TypedArray from obtainStyledAttributes so that its attributes can be read, then
 * released.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray typedArray;

    private StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // Passes 0 as defStyleRes, so beyond the set only defStyleAttr and the theme supply
        // defaults.
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    /**
     * Call this once after the last read; the TypedArray must not be used afterwards.
     */
    public void recycle() {
        typedArray.recycle();
    }
}
