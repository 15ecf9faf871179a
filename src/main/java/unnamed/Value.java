package unnamed;

/**
 * A value handed out by a ValueProvider.
 */
public class Value {
}
