/*
 * Has no fields or methods; PreferenceKeys.compareAndSetState takes it as the listener state.
 */
package unnamed;

public class ListenerNode {
}
