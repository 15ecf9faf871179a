/*
 * Pairs a library name with its version string, both set once at construction.
 */
package unnamed;

public class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
