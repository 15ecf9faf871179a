/*
 * Keeps one NavigationCallback in a final field set at construction.
 */
package unnamed;

public final class NavigationCallbackHolder {
    public final NavigationCallback callback;

    public NavigationCallbackHolder(NavigationCallback callback) {
        this.callback = callback;
    }
}
