// Stand-in for Minecraft's AmbientMoodSettings (not served here): the mood sound, its delay, search extent and offset.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record AmbientMoodSettings(Holder<SoundEvent> soundEvent, int tickDelay, int blockSearchExtent, double soundPositionOffset) {
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("block_search_extent", blockSearchExtent);
        o.addProperty("offset", soundPositionOffset);
        o.add("sound", BiomeSpecialEffects.soundJson(soundEvent));
        o.addProperty("tick_delay", tickDelay);
        return o;
    }
}
