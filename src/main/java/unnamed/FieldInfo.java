package unnamed;

import java.util.Map;

/**
 * A FieldDescriptor built with its properties.
 */
public class FieldInfo extends FieldDescriptor {
    public FieldInfo(String name, Map properties) {
        super(name, properties);
    }
}
