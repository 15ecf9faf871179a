package unnamed;

/**
 * A mutable one-value box shared between a caller and a coroutine.
 */
public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
