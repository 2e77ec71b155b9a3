// Stand-in for Minecraft's RandomPatchConfiguration (not served here): tries, spreads and the placed feature a patch repeats.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    /**
     * This codec only encodes, and decoding returns an error, where Minecraft's reads patch
     * configurations.
     */
    public static final Codec<RandomPatchConfiguration> CODEC = FeatureConfiguration.jsonCodec();

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.add("feature", PlacedFeature.holderJson(feature));
        o.addProperty("tries", tries);
        o.addProperty("xz_spread", xzSpread);
        o.addProperty("y_spread", ySpread);
        return o;
    }
}
