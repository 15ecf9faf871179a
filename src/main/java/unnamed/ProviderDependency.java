package unnamed;

/**
 * Names, by its class, the provider a registrar receives.
 */
public class ProviderDependency {
}
