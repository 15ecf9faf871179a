/*
 * An empty interface; AppDelegateImpl.startActionMode takes one and does not use it.
 */
package unnamed;

public interface ActionModeCallback {
}
