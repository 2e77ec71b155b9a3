// Stand-in for Minecraft's FeatureConfiguration (not served here): a feature's settings, written to JSON.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface FeatureConfiguration {
    JsonElement toJson();

    static <C extends FeatureConfiguration> Codec<C> jsonCodec() {
        return Codec.of(c -> DataResult.success(c.toJson()), json -> DataResult.error(() -> "Feature configurations are written, not read, here: " + json));
    }
}
