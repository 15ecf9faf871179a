package unnamed;

/**
 * The app's analytics; instance is set once it exists and read under the class lock.
 */
public class AnalyticsHolder {
    public static AnalyticsHolder instance;

    public final CollectionSwitch collectionSwitch = new CollectionSwitch();

    public static class CollectionSwitch {
        /** Null until collection is first turned on or off. */
        public Boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
