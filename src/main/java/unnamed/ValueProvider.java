/*
 * Looks up a value for a ValueKey and returns it as Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue(ValueKey key);
}
