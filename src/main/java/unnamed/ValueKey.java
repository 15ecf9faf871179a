package unnamed;

/**
 * Names the value asked of a ValueProvider.
 */
public class ValueKey {
}
