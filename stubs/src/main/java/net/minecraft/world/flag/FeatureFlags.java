// Stand-in for Minecraft's FeatureFlags (not served here): the registry of vanilla feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("vanilla", "bundle", "trade_rebalance"));
}
