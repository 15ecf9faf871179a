/*
 * Builds a component from a RecordContainer, the builder EventRecord.toBuilder returns.
 */
package unnamed;

public interface ComponentCreator {
    Object create(RecordContainer container);
}
