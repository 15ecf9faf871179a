package unnamed;

/**
 * Work run inside a guarded section, e.g. a transaction.
 */
public interface GuardedSection {
    Object execute();
}
