// Stand-in for Minecraft's ConfiguredFeature (not served here): a feature with its configuration; places it and writes its JSON.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        // This stub places without a chunk generator and without Minecraft's check that the level
        // may write at the origin.
        return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
    }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", String.valueOf(feature.key()));
        o.add("config", feature.codec().encodeStart(JsonOps.INSTANCE, config).getOrThrow(false, e -> {}));
        return o;
    }
}
