// Stand-in for Minecraft's FeatureFlagRegistry (not served here): the known feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all;

    public FeatureFlagRegistry(Set<String> names) { this.all = new FeatureFlagSet(Set.copyOf(names)); }

    public FeatureFlagSet m_247355_() { return all; }
}
