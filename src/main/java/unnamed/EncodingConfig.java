/*
 * Bundles a JsonEncoder's arguments: per-class object and value encoder maps, a fallback encoder,
 * and whether null fields are skipped. CctConfig carries one, boxed in dataEncoder, to write
 * request bodies.
 */
package unnamed;

import java.util.Map;

/**
 * The arguments of a JsonEncoder, keyed by value class.
 */
public class EncodingConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncodingConfig(Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
