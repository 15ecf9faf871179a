package unnamed;

/**
 * The parsed body of a successful upload.
 */
public final class LogResponse {
    public final long nextRequestMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
