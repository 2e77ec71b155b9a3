// Stand-in for Minecraft's BootstapContext (not served here): registers a bootstrap's values by key and looks up other registries; also fills the server's registries and writes values as JSON.
package net.minecraft.data.worldgen;

import com.google.gson.JsonElement;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.ForgeRegistry;

public interface BootstapContext<T> {
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);
    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey);

    /**
     * Neither this method nor toJson exists on Minecraft's BootstapContext, which only registers
     * values and looks up other registries.
     */
    static RegistrySetBuilder.Built fillRegistries(RegistrySetBuilder builder) {
        RegistrySetBuilder.Built built = builder.build();
        for (ResourceKey<? extends Registry<?>> registryKey : builder.getEntryKeys()) {
            ForgeRegistry<Object> registry = ForgeRegistry.of(ResourceKey.m_135788_(registryKey.m_135782_()));
            built.registered(registryKey).forEach((key, value) -> { if (!registry.containsKey(key.m_135782_())) registry.register(key.m_135782_(), value); });
        }
        return built;
    }

    static JsonElement toJson(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (value instanceof PlacedFeature placed) return placed.toJson();
        if (value instanceof Biome biome) return biome.toJson();
        if (value instanceof BiomeModifier modifier) return modifier.toJson();
        throw new IllegalArgumentException("No JSON form for " + value);
    }
}
