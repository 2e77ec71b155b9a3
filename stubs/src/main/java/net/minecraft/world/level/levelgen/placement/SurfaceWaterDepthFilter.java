// Stand-in for Minecraft's SurfaceWaterDepthFilter (not served here): keeps positions under at most this much water.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) { super("minecraft:surface_water_depth_filter"); this.maxWaterDepth = maxWaterDepth; }

    public static SurfaceWaterDepthFilter forMaxDepth(int maxWaterDepth) { return new SurfaceWaterDepthFilter(maxWaterDepth); }
    @Override protected void writeSettings(JsonObject json) { json.addProperty("max_water_depth", maxWaterDepth); }
}
