// Stand-in for Minecraft's Biome (not served here): climate, special effects, spawns and generation settings; writes its JSON.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Holds a biome's climate values and three settings objects, which are built only through
 * BiomeBuilder, and writes them as one JSON object; the real Biome has no toJson and serializes
 * through its codecs instead.
 */
public class Biome {
    public final boolean hasPrecipitation;
    public final float temperature;
    public final float downfall;
    public final BiomeSpecialEffects specialEffects;
    public final MobSpawnSettings mobSettings;
    public final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder b) {
        hasPrecipitation = b.hasPrecipitation; temperature = b.temperature; downfall = b.downfall;
        specialEffects = b.specialEffects; mobSettings = b.mobSettings; generationSettings = b.generationSettings;
    }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        JsonObject generation = generationSettings.toJson();
        o.add("carvers", generation.get("carvers"));
        o.addProperty("downfall", downfall);
        o.add("effects", specialEffects.toJson());
        o.add("features", generation.get("features"));
        o.addProperty("has_precipitation", hasPrecipitation);
        JsonObject spawns = mobSettings.toJson();
        o.add("spawn_costs", spawns.get("spawn_costs"));
        o.add("spawners", spawns.get("spawners"));
        o.addProperty("temperature", temperature);
        return o;
    }

    public static class BiomeBuilder {
        private Boolean hasPrecipitation;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_264558_(boolean hasPrecipitation) { this.hasPrecipitation = hasPrecipitation; return this; }
        public BiomeBuilder m_47609_(float temperature) { this.temperature = temperature; return this; }
        public BiomeBuilder m_47611_(float downfall) { this.downfall = downfall; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) { this.specialEffects = effects; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings spawns) { this.mobSettings = spawns; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings generation) { this.generationSettings = generation; return this; }

        public Biome m_47592_() {
            if (hasPrecipitation == null || temperature == null || downfall == null || specialEffects == null || mobSettings == null || generationSettings == null)
                throw new IllegalStateException("A biome needs its climate, effects and generation settings");
            return new Biome(this);
        }
    }
}
