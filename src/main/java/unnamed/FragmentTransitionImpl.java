/*
 * Declares no members; FragmentTransitions holds one shared instance.
 */
package unnamed;

public class FragmentTransitionImpl {
}
