/*
 * Wraps the ComponentCreator that builds this component, fixed at construction.
 */
package unnamed;

public class RegisteredComponent {
    public final ComponentCreator factory;

    public RegisteredComponent(ComponentCreator factory) {
        this.factory = factory;
    }
}
