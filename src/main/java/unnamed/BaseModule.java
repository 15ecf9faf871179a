/*
 * Keeps the ModuleConfig given at construction in a final public field.
 */
package unnamed;

public class BaseModule {
    public final ModuleConfig config;

    public BaseModule(ModuleConfig config) {
        this.config = config;
    }
}
