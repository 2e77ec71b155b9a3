// Stand-in for Minecraft's CountPlacement (not served here): repeats each position this many times.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) { super("minecraft:count"); this.count = count; }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }
    @Override protected void writeSettings(JsonObject json) { json.addProperty("count", count); }
}
