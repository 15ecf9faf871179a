package unnamed;

/**
 * Identifies a component by its class; two keys of the same class are equal.
 */
public final class ComponentKey {
    public final Class<?> type;

    private ComponentKey(Class<?> type) {
        this.type = type;
    }

    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentKey && ((ComponentKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
