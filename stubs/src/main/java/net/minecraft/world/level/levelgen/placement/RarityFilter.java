// Stand-in for Minecraft's RarityFilter (not served here): keeps a position once in this many chances.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) { super("minecraft:rarity_filter"); this.chance = chance; }

    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
    @Override protected void writeSettings(JsonObject json) { json.addProperty("chance", chance); }
}
