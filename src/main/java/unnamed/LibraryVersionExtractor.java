package unnamed;

/**
 * Says which version TaggedCallback.create derives: 16 target SDK, 17 min SDK, 18 device type,
 * any other the installer.
 */
public class LibraryVersionExtractor {
    public final int kind;

    public LibraryVersionExtractor(int kind) {
        this.kind = kind;
    }
}
