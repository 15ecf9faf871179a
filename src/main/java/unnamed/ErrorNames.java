package unnamed;

/**
 * The error codes that the games plug-in sends to Dart.
 */
public final class ErrorNames {
    public static String nameOf(GameError error) {
        return error.name();
    }
}
