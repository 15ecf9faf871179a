/*
 * An empty interface, the type startActionMode returns; AppDelegateImpl returns null.
 */
package unnamed;

public interface ActionModeHandle {
}
