package unnamed;

/**
 * Names an app instance by its persistence key.
 */
public class FirebaseResult {
    public final String key;

    public FirebaseResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
