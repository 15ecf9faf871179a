/*
 * Holds the single static userAgentFlag, which starts disabled.
 */
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlag userAgentFlag = new FeatureFlag();
}
