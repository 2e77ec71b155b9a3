// Stand-in for Minecraft's BiomeSpecialEffects (not served here): a biome's colours, mood sound and music.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.Holder;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a biome's colours, optional overrides, mood sound and music, built by its Builder and
 * written to JSON; the stub has no grass colour modifier, ambient particles, ambient loop or
 * additions sound, which the real class carries.
 */
public class BiomeSpecialEffects {
    public final int fogColor;
    public final int waterColor;
    public final int waterFogColor;
    public final int skyColor;
    public final Integer grassColorOverride;
    public final Integer foliageColorOverride;
    public final AmbientMoodSettings ambientMoodSettings;
    public final Music backgroundMusic;

    private BiomeSpecialEffects(Builder b) {
        fogColor = b.fogColor; waterColor = b.waterColor; waterFogColor = b.waterFogColor; skyColor = b.skyColor;
        grassColorOverride = b.grassColorOverride; foliageColorOverride = b.foliageColorOverride; ambientMoodSettings = b.ambientMoodSettings; backgroundMusic = b.backgroundMusic;
    }

    static JsonElement soundJson(Holder<SoundEvent> sound) {
        return PlacedFeature.holderJson(sound, s -> new JsonPrimitive(String.valueOf(ForgeRegistries.SOUND_EVENTS.getKey(s))));
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("fog_color", fogColor);
        if (foliageColorOverride != null) o.addProperty("foliage_color", foliageColorOverride);
        if (grassColorOverride != null) o.addProperty("grass_color", grassColorOverride);
        if (ambientMoodSettings != null) o.add("mood_sound", ambientMoodSettings.toJson());
        if (backgroundMusic != null) {
            JsonObject music = new JsonObject();
            music.addProperty("max_delay", backgroundMusic.m_11639_());
            music.addProperty("min_delay", backgroundMusic.m_11636_());
            music.addProperty("replace_current_music", backgroundMusic.m_11642_());
            music.add("sound", soundJson(backgroundMusic.m_263193_()));
            o.add("music", music);
        }
        o.addProperty("sky_color", skyColor);
        o.addProperty("water_color", waterColor);
        o.addProperty("water_fog_color", waterFogColor);
        return o;
    }

    public static class Builder {
        /**
         * The four required colours use -1 as the unset mark, so a real colour of -1 is rejected
         * here, whereas the real builder keeps them as empty optionals and accepts any int.
         */
        private int fogColor = -1, waterColor = -1, waterFogColor = -1, skyColor = -1;
        private Integer grassColorOverride, foliageColorOverride;
        private AmbientMoodSettings ambientMoodSettings;
        private Music backgroundMusic;

        public Builder m_48019_(int color) { fogColor = color; return this; }
        public Builder m_48034_(int color) { waterColor = color; return this; }
        public Builder m_48037_(int color) { waterFogColor = color; return this; }
        public Builder m_48040_(int color) { skyColor = color; return this; }
        public Builder m_48043_(int color) { foliageColorOverride = color; return this; }
        public Builder m_48045_(int color) { grassColorOverride = color; return this; }
        public Builder m_48027_(AmbientMoodSettings mood) { ambientMoodSettings = mood; return this; }
        public Builder m_48021_(Music music) { backgroundMusic = music; return this; }

        public BiomeSpecialEffects m_48018_() {
            if (fogColor == -1 || waterColor == -1 || waterFogColor == -1 || skyColor == -1) throw new IllegalStateException("Missing biome colours: " + this);
            return new BiomeSpecialEffects(this);
        }
    }
}
