package unnamed;

/**
 * Completes once, with a value or an exception; later calls return false and change nothing.
 */
public class Completer {
    public Object value;
    public Throwable exception;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        return done = true;
    }

    public synchronized boolean setException(Throwable exception) {
        if (done) {
            return false;
        }
        this.exception = exception;
        return done = true;
    }
}
