/*
 * Holds one shared FragmentTransitionImpl, created when the class loads.
 */
package unnamed;

public final class FragmentTransitions {
    public static final FragmentTransitionImpl impl = new FragmentTransitionImpl();
}
