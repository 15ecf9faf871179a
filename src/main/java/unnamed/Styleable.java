package unnamed;

public final class Styleable {
    /** Indices: 0 android:button, 1 buttonCompat, 2 buttonTint, 3 buttonTintMode. */
    public static final int[] ids = R.styleable.CompoundButton;
}
