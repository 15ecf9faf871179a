/*
 * Builds a component, fetching its dependencies from the given ComponentContainer.
 */
package unnamed;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
