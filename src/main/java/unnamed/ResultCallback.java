package unnamed;

/**
 * Receives a task's success value (see DispatchHandler.onSuccess).
 */
public interface ResultCallback {
    Object invoke(Object value);
}
