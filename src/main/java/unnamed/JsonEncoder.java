package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Writes values as compact JSON. A value whose class has an objectEncoders entry becomes an object
 * whose fields that encoder adds; a valueEncoders entry writes the value itself (e.g. through
 * writer); a class with neither, other than strings, numbers, booleans, enums, maps, collections
 * and arrays, goes to the fallback encoder.
 */
public final class JsonEncoder implements EncoderContext {
    public final Writer writer;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Encoder fallback;
    private final boolean ignoreNullValues;
    // Objects begun and not yet closed (the top-level one stays open until finish()).
    private int open;
    // Whether the current object has no field yet.
    private boolean first;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallback, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void encode(Object value) throws IOException {
        write(value, false);
    }

    /** Closes the objects left open and flushes the writer. */
    public void finish() throws IOException {
        while (open > 0) {
            close();
        }
        writer.flush();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        member(field.name, value);
        return this;
    }

    private void member(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return;
        }
        if (!first) {
            writer.write(',');
        }
        first = false;
        string(name);
        writer.write(':');
        write(value, true);
    }

    private void write(Object value, boolean nested) throws IOException {
        Encoder encoder = value == null ? null : (Encoder) objectEncoders.get(value.getClass());
        if (encoder != null || value instanceof Map) {
            writer.write('{');
            open++;
            first = true;
            if (encoder != null) {
                encoder.encode(value, this);
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    member(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            if (nested) {
                close();
            }
        } else if (value == null || value instanceof Number || value instanceof Boolean) {
            writer.write(String.valueOf(value));
        } else if (value instanceof String || value instanceof Enum) {
            string(value instanceof Enum ? ((Enum<?>) value).name() : (String) value);
        } else if ((encoder = (Encoder) valueEncoders.get(value.getClass())) != null) {
            encoder.encode(value, this);
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Iterator<?> items = value instanceof Collection ? ((Collection<?>) value).iterator() : null;
            int size = items != null ? ((Collection<?>) value).size() : Array.getLength(value);
            writer.write('[');
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    writer.write(',');
                }
                write(items != null ? items.next() : Array.get(value, i), true);
            }
            writer.write(']');
        } else {
            fallback.encode(value, this);
        }
    }

    private void close() throws IOException {
        writer.write('}');
        open--;
        // The enclosing object, if any, already holds the field just closed.
        first = false;
    }

    private void string(String s) throws IOException {
        writer.write('"');
        for (char c : s.toCharArray()) {
            if (c < 0x20) {
                writer.write(String.format("\\u%04x", (int) c));
            } else {
                if (c == '"' || c == '\\') {
                    writer.write('\\');
                }
                writer.write(c);
            }
        }
        writer.write('"');
    }
}
