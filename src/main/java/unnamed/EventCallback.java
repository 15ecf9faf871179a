package unnamed;

/**
 * Receives a task's success value (see DispatchHandler.onSuccess).
 */
public interface EventCallback {
    Object invoke(Object value);
}
