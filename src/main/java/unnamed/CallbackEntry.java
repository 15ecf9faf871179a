/*
 * Pairs a result callback with the parser that ComponentResultRegistry applies before calling it.
 */
package unnamed;

public final class CallbackEntry {
    public final ActivityResultCallback callback;
    public final ResultParser parser;

    public CallbackEntry(ActivityResultCallback callback, ResultParser parser) {
        this.callback = callback;
        this.parser = parser;
    }
}
