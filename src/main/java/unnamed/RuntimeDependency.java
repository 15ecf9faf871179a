package unnamed;

/**
 * Names, by its class, the set of runtime dependencies a registrar receives.
 */
public class RuntimeDependency {
}
