// Stand-in for Minecraft's FeatureFlagSet (not served here): a set of enabled feature flag names.
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlagSet(Set<String> flags) {}
