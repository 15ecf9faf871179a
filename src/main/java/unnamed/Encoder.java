package unnamed;

import java.io.IOException;

/**
 * Writes a value through ctx, usually an ObjectEncoderContext.
 */
public interface Encoder {
    void encode(Object value, Object ctx) throws IOException;
}
