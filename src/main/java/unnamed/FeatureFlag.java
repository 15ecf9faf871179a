/*
 * A mutable on/off switch; isEnabled reads the public enabled field, false by default.
 */
package unnamed;

public final class FeatureFlag {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
