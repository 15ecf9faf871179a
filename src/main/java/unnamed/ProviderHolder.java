package unnamed;

/**
 * Holds a delegate that may be provided once; until then it is EMPTY. The instance is the lock
 * under which handler and delegate change.
 */
public class ProviderHolder {
    public static final ProviderResult EMPTY = () -> null;

    public volatile ProviderResult delegate = EMPTY;
    public Provider handler;
}
