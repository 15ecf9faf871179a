package unnamed;

/**
 * A continuation of compiled suspend code, which passes results as plain objects.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
