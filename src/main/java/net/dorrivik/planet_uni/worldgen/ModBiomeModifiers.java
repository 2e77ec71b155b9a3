/*
 * Defines three Forge biome modifiers in a data-generation bootstrap, each adding one placed
 * feature to a set of biomes at a given decoration step. Two add the anti ore placed feature at
 * the underground ore step: one for every biome in a vanilla biome tag, the other for the dense
 * olculumus forest alone. The third adds the olculumus tree feature to that forest's vegetal step.
 * The keys live in the Forge biome modifier registry under the planet_uni namespace.
 */
package net.dorrivik.planet_uni.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_ANTI_ORE = registerKey("add_anti_ore");
    public static final ResourceKey<BiomeModifier> ADD_ANTI_ORE_DENSE_OLCULUMUS_FOREST =
            registerKey("add_anti_ore_dense_olculumus_forest");
    public static final ResourceKey<BiomeModifier> ADD_TREE_OLCULUMUS =
            registerKey("add_tree_olculumus");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // Selects target biomes by tag, so any biome carrying BiomeTags.f_215817_ gets the ore
        // without being named here.
        context.m_255272_(ADD_ANTI_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ANTI_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        // Targets the single forest biome by its key rather than by tag, so it applies whether or
        // not that biome belongs to the tag used above.
        context.m_255272_(ADD_ANTI_ORE_DENSE_OLCULUMUS_FOREST, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(ModBiomes.DENSE_OLCULUMUS_FOREST)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ANTI_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        // Adds the tree feature on top of the vegetal features that ModBiomes already lists for
        // this biome.
        context.m_255272_(ADD_TREE_OLCULUMUS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(ModBiomes.DENSE_OLCULUMUS_FOREST)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.OLCULUMUS_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // Every key shares the planet_uni namespace, so only the name passed in tells the
        // modifiers apart.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("planet_uni", name));
    }
}
