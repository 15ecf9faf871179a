package unnamed;

import java.io.IOException;

/**
 * Receives the named fields of the object being encoded.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
