/*
 * Concrete BaseModule that only forwards its ModuleConfig to the superclass constructor.
 */
package unnamed;

public final class ConfiguredModule extends BaseModule {
    public ConfiguredModule(ModuleConfig config) {
        super(config);
    }
}
