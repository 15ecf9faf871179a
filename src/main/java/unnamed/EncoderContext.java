package unnamed;

/**
 * The context handed to encoders.
 */
public interface EncoderContext extends ObjectEncoderContext {
}
