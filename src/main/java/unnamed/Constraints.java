/*
 * Immutable set of conditions that work waits on: a network type code plus charging,
 * battery-not-low and storage-not-low flags. All of them are fixed at construction.
 */
package unnamed;

public class Constraints {
    /** 2 connected, 3 unmetered, 6 temporarily unmetered (API 30+). */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
