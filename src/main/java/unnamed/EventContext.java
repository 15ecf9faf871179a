package unnamed;

/**
 * The backend, priority and extras that events are stored and loaded under.
 */
public class EventContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public EventContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EventContextBuilder builder() {
        return new EventContextBuilder();
    }
}
