/*
 * Takes a CompleterHolder and returns an object the implementation produces from it.
 */
package unnamed;

public interface CompleterAttacher {
    Object attachCompleter(CompleterHolder completer);
}
