/*
 * Holds one process-wide ObjectPool, created with argument 4 when the class loads.
 */
package unnamed;

public final class SharedInstances {
    public static final ObjectPool sharedPool = new ObjectPool(4);
}
