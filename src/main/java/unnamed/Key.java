package unnamed;

/**
 * The key of a consent entry.
 */
public class Key {
}
