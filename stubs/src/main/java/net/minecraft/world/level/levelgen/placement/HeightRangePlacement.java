// Stand-in for Minecraft's HeightRangePlacement (not served here): a y drawn uniformly between two anchors.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { super("minecraft:height_range"); this.minInclusive = minInclusive; this.maxInclusive = maxInclusive; }

    /**
     * Only the uniform case exists here; Minecraft's height range placement holds any height
     * provider.
     */
    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { return new HeightRangePlacement(minInclusive, maxInclusive); }

    @Override
    protected void writeSettings(JsonObject json) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:uniform");
        height.add("max_inclusive", maxInclusive.toJson());
        height.add("min_inclusive", minInclusive.toJson());
        json.add("height", height);
    }
}
