package unnamed;

/**
 * A mutable holder for a value that a suspended call keeps across resumptions.
 */
public final class PlayerDataRef {
    public Object element;
}
