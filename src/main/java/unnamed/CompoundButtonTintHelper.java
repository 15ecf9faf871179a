/*
 * Applies a tint list and a tint mode to a compound button's check drawable, and loads the button
 * drawable and tint settings from XML attributes. loadFromAttributes picks the drawable from
 * buttonCompat or android:button and passes any buttonTint and buttonTintMode straight to the
 * button. updateButtonTint reapplies whichever tint values in this helper's fields have their
 * has-flag set. Both paths work on the one button fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton button;
    public boolean skipNextApply;
    /**
     * updateButtonTint applies these values only while the matching has-flag is set, so a null
     * list with its flag set is still passed on to setTintList.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public final void updateButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // With no drawable, or with neither flag set, nothing changes and the drawable keeps its
        // own tint.
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // mutate() gives this button a drawable whose state is not shared with other users of
            // the same resource, so tinting it does not recolor them.
            Drawable drawable = buttonDrawable.mutate();
            if (this.hasButtonTintList) {
                drawable.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                drawable.setTintMode(this.buttonTintMode);
            }
            // After a tint change, a stateful drawable is synced with the button's current
            // drawable state so that, for example, the checked color shows at once.
            if (drawable.isStateful()) {
                drawable.setState(compoundButton.getDrawableState());
            }
            // Setting the drawable again hands the tinted drawable to the button, which may be a
            // new instance after mutate().
            compoundButton.setButtonDrawable(drawable);
        }
    }

    /**
     * buttonCompat is preferred for the drawable, and android:button is used when buttonCompat is
     * absent, is 0 or can't be found. A missing resource for android:button is not caught.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = Styleable.ids;
        StyledAttributes styledAttributes = StyledAttributes.obtain(context,attributeSet,attrs,defStyleAttr);
        TypedArray typedArray = styledAttributes.typedArray;

        ViewAttributeSaver.saveAttributes(compoundButton, context, attrs, attributeSet, typedArray, defStyleAttr);


        try {
            // This flag guards the android:button branch so it cannot replace a drawable already
            // set from buttonCompat.
            boolean buttonDrawableLoaded = false;
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                // getResourceId returns the 0 default when the value is not a resource reference,
                // and that case is skipped.
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException ignored) {
                        // fall back to android:button below
                    }
                }
            }
            if (!buttonDrawableLoaded && typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                compoundButton.setButtonTintList(styledAttributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the getInt default; the integer read and a null second argument go to
                // PorterDuffUtils.parseTintMode, and its result becomes the button's tint mode.
                compoundButton.setButtonTintMode(PorterDuffUtils.parseTintMode(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a drawable lookup throws,
            // such as a NotFoundException from android:button.
            styledAttributes.recycle();
        }
    }
}
