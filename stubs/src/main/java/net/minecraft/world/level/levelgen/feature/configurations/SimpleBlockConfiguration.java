// Stand-in for Minecraft's SimpleBlockConfiguration (not served here): the provider of the one block to place.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> CODEC = FeatureConfiguration.jsonCodec();

    public JsonElement toJson() { JsonObject o = new JsonObject(); o.add("to_place", toPlace.toJson()); return o; }
}
