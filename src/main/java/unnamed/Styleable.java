/*
 * Holds the CompoundButton attribute ids for use with StyledAttributes.obtain.
 */
package unnamed;

public final class Styleable {
    public static final int[] ids = R.styleable.CompoundButton;
}
