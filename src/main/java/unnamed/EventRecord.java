package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An event's stored data and its metadata.
 */
public class EventRecord {
    public final byte[] payload;
    public final List<MetadataEntry> metadata;

    public EventRecord(byte[] payload, List<MetadataEntry> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    /** A builder of a copy of this event with more metadata. */
    public RecordContainer toBuilder() {
        List<MetadataEntry> added = new ArrayList<>(metadata);
        return new RecordContainer() {
            @Override
            public void addMetadata(String name, String value) {
                added.add(new MetadataEntry(name, value));
            }

            @Override
            public EventRecord build() {
                return new EventRecord(payload, added);
            }
        };
    }
}
