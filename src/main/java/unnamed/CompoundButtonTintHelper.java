package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Reapplies the stored button tint list and mode to a CompoundButton's button drawable.
 */
public final class CompoundButtonTintHelper {
    public final CompoundButton button;
    public boolean skipNextApply;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    /**
     * Nothing happens without a drawable or when neither tint flag is set. Mutating first keeps
     * the tint from spreading to other users of the same drawable state.
     */
    public final void updateButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            Drawable drawable = buttonDrawable.mutate();
            if (this.hasButtonTintList) {
                drawable.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                drawable.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is given the button's current state so the tint matches it
            // immediately.
            if (drawable.isStateful()) {
                drawable.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(drawable);
        }
    }

    /**
     * Attribute 1 is preferred for the drawable, and attribute 0 is used when 1 is absent, is 0 or
     * can't be found. A missing resource for attribute 0 is not caught.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        StyledAttributes obtainStyledAttributes;
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = Styleable.ids;
        obtainStyledAttributes = StyledAttributes.obtain(context,attributeSet,attrs,defStyleAttr);
        TypedArray typedArration = (TypedArray) obtainStyledAttributes.typedArray;

        ViewAttributeSaver.saveAttributes(compoundButton, compoundButton.getContext() , attrs, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, defStyleAttr);


        try {
            boolean buttonDrawableLoaded = false;
            if (typedArration.hasValue(1)) {
                int resourceId = typedArration.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException ignored) {
                        // fall back to attribute 0 below
                    }
                }
            }
            if (!buttonDrawableLoaded && typedArration.hasValue(0)) {
                int resourceId = typedArration.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArration.hasValue(2)) {
                // The colour list is read through the wrapper rather than the raw TypedArray.
                compoundButton.setButtonTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (typedArration.hasValue(3)) {
                // A missing mode value arrives as -1 and is parsed with a null fallback.
                compoundButton.setButtonTintMode(PorterDuffUtils.parseTintMode(typedArration.getInt(3, -1), null));
            }
        } finally {
            // The typed array is recycled even if drawable loading throws.
            obtainStyledAttributes.recycle();
        }
    }
}
