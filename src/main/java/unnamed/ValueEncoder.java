package unnamed;

/**
 * An Encoder for a value class.
 */
public interface ValueEncoder extends Encoder {
}
