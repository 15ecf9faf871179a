/*
 * Returns a provided value; ProviderHolder.EMPTY returns null from get.
 */
package unnamed;

public interface ProviderResult {
    Object get();
}
