package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A field name with properties keyed by annotation type (e.g. ProtoField.class).
 */
public class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
