/*
 * Holds one setting, loadBatchSize, fixed at construction.
 */
package unnamed;

public class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
