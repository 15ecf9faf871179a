package unnamed;

/**
 * Receives a task's success value (see DispatchHandler.onSuccess).
 */
public interface ErrorCallback {
    Object invoke(Object value);
}
