/*
 * Singleton that reports an integer version by calling PlatformInfo.version each time, without
 * caching it.
 */
package unnamed;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return PlatformInfo.version();
    }
}
