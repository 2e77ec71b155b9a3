// Stand-in for Minecraft's PoiTypes (not served here): the point of interest kinds the mod looks for, by key.
package net.minecraft.world.entity.ai.village.poi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiTypes {
    private static final ResourceKey<Registry<PoiType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("point_of_interest_type"));
    private static final Map<ResourceKey<PoiType>, Holder<PoiType>> TYPES = new LinkedHashMap<>();
    public static final ResourceKey<PoiType> f_218062_ = register("beehive", new PoiType(Set.of(Blocks.f_50718_)));
    public static final ResourceKey<PoiType> f_218063_ = register("bee_nest", new PoiType(Set.of(Blocks.f_50717_)));
    public static final ResourceKey<PoiType> f_218066_ = register("lightning_rod", new PoiType(Set.of(Blocks.f_152587_)));

    /**
     * Only three kinds exist here, so workstations, beds, bells and other blocks that Minecraft
     * maps to a kind give empty.
     */
    public static Optional<Holder<PoiType>> m_218075_(BlockState state) {
        for (Holder<PoiType> h : TYPES.values()) if (h.m_203334_().m_148692_(state)) return Optional.of(h);
        return Optional.empty();
    }
    private static ResourceKey<PoiType> register(String name, PoiType type) {
        ResourceKey<PoiType> key = ResourceKey.m_135785_(REGISTRY, new ResourceLocation(name));
        TYPES.put(key, new Holder.Reference<>(key, type));
        return key;
    }
}
