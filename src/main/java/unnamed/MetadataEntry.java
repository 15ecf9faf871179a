/*
 * Holds one name and value pair, usable as a hash key or set element.
 */
package unnamed;

import java.util.Objects;

/**
 * One event_metadata row; equal name and value make equal entries.
 */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // A null name or value matches only null, through Objects.equals.
        return other instanceof MetadataEntry && Objects.equals(name, ((MetadataEntry) other).name)
                && Objects.equals(value, ((MetadataEntry) other).value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries get equal hashes.
        return Objects.hash(name, value);
    }
}
