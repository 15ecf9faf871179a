package unnamed;

/**
 * Receives a task's success value (see DispatchHandler.onSuccess).
 */
public interface ItemCallback {
    Object invoke(Object value);
}
