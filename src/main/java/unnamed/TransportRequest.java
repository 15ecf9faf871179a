package unnamed;

import java.net.URL;

/**
 * A batch to post: the target URL, an optional API key (null sends no key header) and the payload.
 */
public class TransportRequest {
    public final URL url;
    public final String apiKey;
    public final EventPayload payload;

    public TransportRequest(URL url, String apiKey, EventPayload payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
