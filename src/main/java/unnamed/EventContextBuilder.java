/*
 * Mutable builder for EventContext. build copies the current fields, so unset ones stay null and
 * the builder can be reused.
 */
package unnamed;

public class EventContextBuilder {
    public Priority priority;
    public byte[] extras;
    private String backendName;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public EventContext build() {
        return new EventContext(backendName, priority, extras);
    }
}
