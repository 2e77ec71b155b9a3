// Stand-in for Forge's ForgeBiomeModifiers (not served here): the built-in biome modifier that adds placed features to biomes.
package net.minecraftforge.common.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ForgeBiomeModifiers {
    static JsonElement holderSetJson(HolderSet<?> set) {
        if (set.m_245234_().isPresent()) return new JsonPrimitive("#" + set.m_245234_().get().location());
        JsonArray a = new JsonArray();
        for (Holder<?> h : set) a.add(h.m_203543_().map(k -> k.m_135782_().toString()).orElseThrow());
        return a.size() == 1 ? a.get(0) : a;
    }

    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        public JsonElement toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", "forge:add_features");
            o.add("biomes", holderSetJson(biomes));
            o.add("features", holderSetJson(features));
            o.addProperty("step", step.getName());
            return o;
        }
    }
}
