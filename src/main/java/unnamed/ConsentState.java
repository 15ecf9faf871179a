/*
 * Wraps a consent status; each Status constant carries a granted flag, true only for GRANTED.
 */
package unnamed;

public class ConsentState {
    public final Status status;

    public ConsentState(Status status) {
        this.status = status;
    }

    public enum Status {
        GRANTED(true),
        DENIED(false);

        public final boolean granted;

        Status(boolean granted) {
            this.granted = granted;
        }
    }
}
