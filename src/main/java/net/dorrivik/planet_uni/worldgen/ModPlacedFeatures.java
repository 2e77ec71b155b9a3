/*
 * Defines the mod's placed-feature keys and, in bootstrap, pairs each one with a configured
 * feature and a list of placement modifiers. The modifiers decide how often, where and at what
 * height that feature generates. Mod entries are resolved through the keys in
 * ModConfiguredFeatures, and two grass entries reuse vanilla configured features through
 * minecraft-namespace ids. Ore placements go through ModOrePlacement, and the tree goes through a
 * vanilla helper.
 */
package net.dorrivik.planet_uni.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.dorrivik.planet_uni.block.ModBlocks;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> ANTI_ORE_PLACED_KEY = registerKey("anti_ore_placed");
    public static final ResourceKey<PlacedFeature> BOROCK_PLACED_KEY = registerKey("borock_placed");
    public static final ResourceKey<PlacedFeature> VIREKENOR_PLACED_KEY = registerKey("virekenor_placed");

    public static final ResourceKey<PlacedFeature> OLCULUMUS_PLACED_KEY = registerKey("olculumus_placed");
    public static final ResourceKey<PlacedFeature> DENSE_GRASS_PLACED_KEY = registerKey("dense_grass_placed");
    public static final ResourceKey<PlacedFeature> DENSE_TALL_GRASS_PLACED_KEY = registerKey("dense_tall_grass_placed");

    public static final ResourceKey<PlacedFeature> COSCOSMIAS_PATCH_PLACED_KEY = registerKey("coscosmias_patch_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {

        // Lookup for configured features, used to turn each configured-feature key into the holder
        // a PlacedFeature stores.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);



       // Anti ore passes a count of 15 and height bounds -34 to 50 to ModOrePlacement, so it is
       // denser and lower than the other two ores.
       register(context, ANTI_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.ANTI_ORE_KEY),
               ModOrePlacement.commonOrePlacement(15,
                       HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-34), VerticalAnchor.m_158922_(50))));

        // Borock and virekenor share identical settings: count 2 with bounds -16 to 112.
        register(context, BOROCK_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.BOROCK_KEY),
                ModOrePlacement.commonOrePlacement(2,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-16), VerticalAnchor.m_158922_(112))));

        register(context, VIREKENOR_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.VIREKENOR_KEY),
                ModOrePlacement.commonOrePlacement(2,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-16), VerticalAnchor.m_158922_(112))));

        // Passes a count of 16 together with the sapling block to a vanilla tree-placement helper.
        register(context, OLCULUMUS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.OLCULUMUS_KEY),
                VegetationPlacements.m_195481_(CountPlacement.m_191628_(16), ModBlocks.OLCULUMUS_SAPLING.get()));

        // Reuses vanilla patch_grass by building its key inline. The noise threshold of 0.2 gives
        // 0 tries below it and 2 above it. Modifiers apply in list order, so positions are
        // counted, then spread inside the chunk, then moved to the worldgen surface height, and
        // finally checked against the biome.
        register(context, DENSE_GRASS_PLACED_KEY, configuredFeatures.m_255043_(
                ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("minecraft", "patch_grass"))),
                List.of(NoiseThresholdCountPlacement.m_191756_(0.2, 0, 2),
                        InSquarePlacement.m_191715_(), HeightmapPlacement.m_191702_(Heightmap.Types.WORLD_SURFACE_WG),
                        BiomeFilter.m_191561_()));

        // Tall grass gets exactly one try per chunk and sits on the MOTION_BLOCKING height rather
        // than on the worldgen surface.
        register(context, DENSE_TALL_GRASS_PLACED_KEY, configuredFeatures.m_255043_(
                ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("minecraft", "patch_tall_grass"))),
                List.of(CountPlacement.m_191628_(1),
                        InSquarePlacement.m_191715_(), HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING),
                        BiomeFilter.m_191561_()));

        // The rarity filter keeps a chunk's position with a chance of 1 in 8 before the patch is
        // spread and moved to the surface.
        register(context, COSCOSMIAS_PATCH_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.COSCOSMIAS_PATCH_KEY),
                List.of(RarityFilter.m_191900_(8), InSquarePlacement.m_191715_(),
                        HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING), BiomeFilter.m_191561_()));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("planet_uni", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not
        // reach the placed feature. It also throws if any modifier is null.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
