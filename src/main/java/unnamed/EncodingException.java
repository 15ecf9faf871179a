package unnamed;

/**
 * A value that cannot be encoded.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
