package unnamed;

/**
 * A one-field box that carries a value between callbacks.
 */
public class ActivityResult {
    public Object value;

    public ActivityResult(Object value) {
        this.value = value;
    }
}
