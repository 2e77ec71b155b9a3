// Stand-in for Forge's BiomeModifier (not served here): a change to biomes loaded from data, written to JSON.
package net.minecraftforge.common.world;

import com.google.gson.JsonElement;

public interface BiomeModifier {
    JsonElement toJson();
}
