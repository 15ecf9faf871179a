package unnamed;

import java.util.Set;

/**
 * Looks up the components a factory depends on.
 */
public interface ComponentContainer {
    Object get(Class<?> type);

    /** All components registered under key. */
    Set setOf(ComponentKey key);

    /** A provider of the component of that type, resolved when asked. */
    Object getProvider(Class<?> type);

    Object getQualified(ComponentKey key);
}
