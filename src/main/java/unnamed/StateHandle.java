/*
 * Holds the StateProvider whose saveState gives this handle's Bundle.
 */
package unnamed;

public class StateHandle {
    public final StateProvider provider;

    public StateHandle(StateProvider provider) {
        this.provider = provider;
    }
}
