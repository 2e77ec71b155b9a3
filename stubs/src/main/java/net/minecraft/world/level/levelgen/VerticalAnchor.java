// Stand-in for Minecraft's VerticalAnchor (not served here): a y level given absolutely.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;

public record VerticalAnchor(int y) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }

    public JsonObject toJson() { JsonObject o = new JsonObject(); o.addProperty("absolute", y); return o; }
}
