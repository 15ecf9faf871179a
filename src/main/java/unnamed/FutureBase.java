package unnamed;

/**
 * The fields of a future that AtomicNodeUpdaters changes: its value, listeners and waiters.
 */
public class FutureBase {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
