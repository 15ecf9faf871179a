package unnamed;

import java.net.URL;

/**
 * The status code, the redirect URL (null unless 301, 302 or 307) and the server's wait time.
 */
public final class TransportResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
