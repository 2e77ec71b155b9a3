// Stand-in for Minecraft's LootTable (not served here): pools rolled into stacks, then the global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    private final String type;
    private final List<LootPool> pools;

    LootTable(String type, List<LootPool> pools) { this.type = type; this.pools = pools; }

    public static Builder lootTable() { return new Builder(); }

    public List<ItemStack> getRandomItems(ResourceLocation id, LootContext ctx, LootModifierManager modifiers) {
        List<ItemStack> loot = new ArrayList<>();
        ctx.setQueriedLootTableId(id);
        // Stacks are kept as rolled, without Minecraft's splitting of oversized stacks, and a null
        // manager returns them with no global loot modifiers applied.
        pools.forEach(pool -> pool.addRandomItems(loot::add, ctx));
        return modifiers == null ? loot : modifiers.modifyLoot(loot, ctx);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", type);
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        if (!pools.isEmpty()) json.add("pools", array);
        return json;
    }

    public static class Builder {
        private String type;
        private final List<LootPool> pools = new ArrayList<>();

        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.build()); return this; }

        public Builder setType(String type) { this.type = type; return this; }

        public LootTable build() { return new LootTable(type, pools); }
    }
}
