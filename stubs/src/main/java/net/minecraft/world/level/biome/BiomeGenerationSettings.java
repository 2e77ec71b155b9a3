// Stand-in for Minecraft's BiomeGenerationSettings (not served here): carvers per carving step and placed features per decoration step.
package net.minecraft.world.level.biome;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Collects carver and placed-feature holders in a Builder, copies them into unmodifiable lists at
 * build, and writes them to JSON; the real class keeps holder sets rather than plain lists and has
 * no toJson.
 */
public class BiomeGenerationSettings {
    public final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers;
    public final List<List<Holder<PlacedFeature>>> features;

    private BiomeGenerationSettings(Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers, List<List<Holder<PlacedFeature>>> features) {
        this.carvers = carvers; this.features = features;
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        JsonObject carverJson = new JsonObject();
        carvers.forEach((step, list) -> {
            JsonArray a = new JsonArray();
            list.forEach(h -> a.add(h.m_203543_().map(k -> k.m_135782_().toString()).orElseThrow()));
            carverJson.add(step.getName(), a);
        });
        o.add("carvers", carverJson);
        JsonArray steps = new JsonArray();
        for (List<Holder<PlacedFeature>> step : features) {
            JsonArray a = new JsonArray();
            step.forEach(h -> a.add(PlacedFeature.holderJson(h)));
            steps.add(a);
        }
        o.add("features", steps);
        return o;
    }

    public static class Builder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final HolderGetter<ConfiguredWorldCarver<?>> worldCarvers;
        private final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers = new EnumMap<>(GenerationStep.Carving.class);
        private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures; this.worldCarvers = worldCarvers;
        }

        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            while (features.size() <= step.ordinal()) features.add(new ArrayList<>());
            features.get(step.ordinal()).add(placedFeatures.m_255043_(feature));
            return this;
        }

        public Builder m_255308_(GenerationStep.Carving step, ResourceKey<ConfiguredWorldCarver<?>> carver) {
            carvers.computeIfAbsent(step, s -> new ArrayList<>()).add(worldCarvers.m_255043_(carver));
            return this;
        }

        public BiomeGenerationSettings m_255380_() {
            List<List<Holder<PlacedFeature>>> steps = new ArrayList<>();
            features.forEach(step -> steps.add(List.copyOf(step)));
            Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carving = new EnumMap<>(GenerationStep.Carving.class);
            carvers.forEach((step, list) -> carving.put(step, List.copyOf(list)));
            return new BiomeGenerationSettings(carving, List.copyOf(steps));
        }
    }
}
