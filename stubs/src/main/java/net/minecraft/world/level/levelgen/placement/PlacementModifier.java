// Stand-in for Minecraft's PlacementModifier (not served here): one step of a placed feature's placement, kept as its type and settings.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    private final String type;

    protected PlacementModifier(String type) { this.type = type; }

    protected void writeSettings(JsonObject json) {}

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        writeSettings(o);
        return o;
    }
}
