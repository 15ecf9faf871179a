package unnamed;

public interface FutureResolver {
    /**
     * Arranges for completer to be completed later and returns a label for the future.
     */
    Object attachCompleter(FutureCompleter completer);
}
