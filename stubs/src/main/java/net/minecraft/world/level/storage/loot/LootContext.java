// Stand-in for Minecraft's LootContext (not served here): what a loot roll knows (random, table id, tool, explosion).
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/**
 * Nothing here sets tool or explosion radius, so both stay null; Minecraft fills them from loot
 * parameters.
 */
public class LootContext {
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;
    private ItemStack tool;
    private Float explosionRadius;
    private final Map<String, String> blockStateProperties = new LinkedHashMap<>();

    public LootContext(RandomSource random) { this.random = random; }

    public RandomSource m_230907_() { return random; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }

    public void setQueriedLootTableId(ResourceLocation id) { this.queriedLootTableId = id; }

    public ItemStack getTool() { return tool; }

    public Float getExplosionRadius() { return explosionRadius; }

    public Map<String, String> getBlockStateProperties() { return blockStateProperties; }
}
