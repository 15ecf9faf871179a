/*
 * Static guards that throw NullPointerException when a value is null, with a message naming the
 * parameter or expression where one is given, plus a null-tolerant equality test.
 */
package unnamed;

/**
 * Null and equality checks used by code compiled from Kotlin.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Two nulls are equal, and a null first argument never reaches equals, so then only the
     * second's nullness decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
