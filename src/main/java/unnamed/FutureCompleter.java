package unnamed;

/**
 * A Completer that may also end as cancelled.
 */
public class FutureCompleter extends Completer {
    public boolean cancelled;

    public synchronized boolean setCancelled() {
        if (done) {
            return false;
        }
        cancelled = true;
        return done = true;
    }
}
