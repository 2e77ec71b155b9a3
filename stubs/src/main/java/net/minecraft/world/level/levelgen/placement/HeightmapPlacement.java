// Stand-in for Minecraft's HeightmapPlacement (not served here): sets y to the named height map's surface.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) { super("minecraft:heightmap"); this.heightmap = heightmap; }

    public static HeightmapPlacement m_191702_(Heightmap.Types heightmap) { return new HeightmapPlacement(heightmap); }
    @Override protected void writeSettings(JsonObject json) { json.addProperty("heightmap", heightmap.getSerializationKey()); }
}
