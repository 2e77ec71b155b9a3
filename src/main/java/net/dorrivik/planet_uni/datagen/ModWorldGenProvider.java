package net.dorrivik.planet_uni.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.dorrivik.planet_uni.worldgen.ModBiomeModifiers;
import net.dorrivik.planet_uni.worldgen.ModBiomes;
import net.dorrivik.planet_uni.worldgen.ModConfiguredFeatures;
import net.dorrivik.planet_uni.worldgen.ModPlacedFeatures;

/**
 * Writes the configured features, placed features, the biome and the biome modifiers under the
 * planet_uni namespace. Placed features name configured features and the modifiers name placed
 * features and the biome by key, so each key they name must be registered by one of these
 * bootstraps.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .add(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .add(Registries.f_256952_, ModBiomes::bootstrap)
            .add(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("planet_uni"));
    }
}
