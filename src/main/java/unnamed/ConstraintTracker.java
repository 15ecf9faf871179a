/*
 * Declares no members; ConstraintController keeps one as its final tracker.
 */
package unnamed;

public class ConstraintTracker {
}
