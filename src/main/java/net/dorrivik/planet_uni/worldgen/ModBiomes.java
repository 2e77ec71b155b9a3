/*
 * Builds the dense olculumus forest biome during data generation and registers it under its key.
 * denseOlculumusForest looks up placed features, carvers and sound events from the context. It
 * fills a generation builder with three air carvers and a table of placed features per decoration
 * step, and adds one creature spawn. It then wraps ambient sound, music and fixed numeric effect
 * values into the finished biome. placedKey and carverKey turn the string ids into registry keys.
 */
package net.dorrivik.planet_uni.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.dorrivik.planet_uni.entity.ModEntities;

public final class ModBiomes {
    /**
     * ModBiomeModifiers targets this biome through this same key.
     */
    public static final ResourceKey<Biome> DENSE_OLCULUMUS_FOREST = ResourceKey.m_135785_(
            Registries.f_256952_,
            new ResourceLocation("planet_uni", "dense_olculumus_forest")
    );

    private ModBiomes() {
    }

    public static void bootstrap(BootstapContext<Biome> context) {
        context.m_255272_(DENSE_OLCULUMUS_FOREST, denseOlculumusForest(context));
    }

    private static Biome denseOlculumusForest(BootstapContext<Biome> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.m_255420_(Registries.f_257003_);
        HolderGetter<SoundEvent> soundEvents = context.m_255420_(Registries.f_256840_);

        // The builder takes both lookups so that the keys added by addCarvers and addFeatures can
        // be resolved through them.
        BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder(placedFeatures, carvers);
        addCarvers(generation);
        addFeatures(generation);

        MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();
        addSpawns(spawns);

        // Uses the vanilla cave ambient sound, looked up by key from the sound event registry.
        AmbientMoodSettings ambientMood = new AmbientMoodSettings(
                soundEvents.m_255043_(ResourceKey.m_135785_(Registries.f_256840_, new ResourceLocation("minecraft:ambient.cave"))),
                6000,
                8,
                2.0
        );

        // Reuses the vanilla overworld forest music track.
        Music music = new Music(
                soundEvents.m_255043_(ResourceKey.m_135785_(Registries.f_256840_, new ResourceLocation("minecraft:music.overworld.forest"))),
                12000,
                24000,
                false
        );
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(12638463)
                .m_48034_(6395373)
                .m_48037_(3619694)
                .m_48040_(7972607)
                .m_48045_(9095278)
                .m_48043_(6468163)
                .m_48027_(ambientMood)
                .m_48021_(music)
                .m_48018_();

        return new Biome.BiomeBuilder()
                .m_264558_(true)
                .m_47609_(0.7F)
                .m_47611_(0.8F)
                .m_47603_(effects)
                .m_47605_(spawns.m_48381_())
                .m_47601_(generation.m_255380_())
                .m_47592_();
    }

    private static void addCarvers(BiomeGenerationSettings.Builder generation) {
        String[] airCarvers = new String[]{
                "minecraft:cave",
                "minecraft:cave_extra_underground",
                "minecraft:canyon"
        };
        // Each id is added to the AIR carving step, in array order.
        for (String carver : airCarvers) {
            generation.m_255308_(GenerationStep.Carving.AIR, carverKey(carver));
        }
    }

    /**
     * Each inner array holds the placed-feature ids for the decoration step at the same position
     * in GenerationStep.Decoration.values(). An empty array skips that step.
     */
    private static void addFeatures(BiomeGenerationSettings.Builder generation) {
        // Indexed by GenerationStep.Decoration ordinal
        String[][] byDecoration = new String[][]{
                new String[]{},
                new String[]{"minecraft:lake_lava_underground", "minecraft:lake_lava_surface"},
                new String[]{"minecraft:disk_sand"},
                new String[]{},
                new String[]{},
                new String[]{},
                new String[]{
                        "planet_uni:borock_placed",
                        "planet_uni:virekenor_placed",
                        "minecraft:ore_dirt",
                        "minecraft:ore_gravel"
                },
                new String[]{},
                new String[]{"minecraft:spring_water", "minecraft:spring_lava"},
                new String[]{
                        "planet_uni:coscosmias_patch_placed",
                        "minecraft:patch_tall_grass",
                        "minecraft:patch_tall_grass_2",
                        "planet_uni:dense_tall_grass_placed",
                        "minecraft:patch_grass_forest",
                        "minecraft:patch_grass_plain",
                        "planet_uni:dense_grass_placed"
                },
                new String[]{}
        };

        // The loop reads steps[i] for every row, so the table must have no more rows than the enum
        // has constants, or an index error is thrown. The table has 11 rows, one per constant in
        // declared order. For example, row 6 maps to steps[6], UNDERGROUND_ORES, which receives
        // borock, virekenor, dirt and gravel. Row 9 fills VEGETAL_DECORATION with the grass
        // patches.
        GenerationStep.Decoration[] steps = GenerationStep.Decoration.values();
        for (int i = 0; i < byDecoration.length; i++) {
            GenerationStep.Decoration step = steps[i];
            for (String placed : byDecoration[i]) {
                generation.m_255155_(step, placedKey(placed));
            }
        }
    }

    private static void addSpawns(MobSpawnSettings.Builder spawns) {
        // SpawnerData takes weight 10 and a minimum and maximum group size of 4 each, so every
        // spawned group holds exactly 4.
        spawns.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.BENSAR.get(), 10, 4, 4));
    }

    private static ResourceKey<PlacedFeature> placedKey(String id) {
        // ResourceLocation parses "namespace:path" and falls back to minecraft without a colon, so
        // mod ids must keep their planet_uni prefix.
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation(id));
    }

    private static ResourceKey<ConfiguredWorldCarver<?>> carverKey(String id) {
        return ResourceKey.m_135785_(Registries.f_257003_, new ResourceLocation(id));
    }
}
