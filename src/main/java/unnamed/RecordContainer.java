package unnamed;

/**
 * Serves as a component container (get) or as an event builder (addMetadata, build). An
 * implementation throws UnsupportedOperationException for the role it does not serve.
 */
public abstract class RecordContainer {
    public Object get(Class<?> type) {
        throw new UnsupportedOperationException("Not a component container");
    }

    public void addMetadata(String name, String value) {
        throw new UnsupportedOperationException("Not an event builder");
    }

    public EventRecord build() {
        throw new UnsupportedOperationException("Not an event builder");
    }
}
