package unnamed;

/**
 * Receives a task's success value (see DispatchHandler.onSuccess).
 */
public interface StateCallback {
    Object invoke(Object value);
}
