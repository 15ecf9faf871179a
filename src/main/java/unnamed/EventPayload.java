package unnamed;

import java.util.List;

/**
 * The body of a transport request, written by its objectEncoders entry.
 */
public class EventPayload {
    public final List<Object> requests;

    public EventPayload(List<Object> requests) {
        this.requests = requests;
    }
}
