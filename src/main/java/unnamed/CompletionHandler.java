package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Called by a DeferredJob once it completes. Kind 0, the only kind, passes the job's outcome on
 * to the completer.
 */
public final class CompletionHandler {
    public final int kind;
    public final FutureCompleter completer;
    public final DeferredJob job;

    public CompletionHandler(int kind, FutureCompleter completer, DeferredJob job) {
        this.kind = kind;
        this.completer = completer;
        this.job = job;
    }

    public void invoke() {
        Throwable failure = job.getFailure();
        if (failure == null) {
            completer.set(job.getCompleted());
        } else if (failure instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(failure);
        }
    }
}
