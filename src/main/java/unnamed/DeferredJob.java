package unnamed;

/**
 * A job that ends with a value or a failure.
 */
public interface DeferredJob {
    /**
     * Calls handler.invoke() once when the job completes, at once if it already has.
     */
    void invokeOnCompletion(CompletionHandler handler);

    /** The value of a job that completed without failure. */
    Object getCompleted();

    /** The failure (a CancellationException if cancelled), or null if the job succeeded. */
    Throwable getFailure();
}
