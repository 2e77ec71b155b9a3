// Stand-in for Minecraft's LootItem (not served here): an entry that drops one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    LootItem(Item item, List<LootItemCondition> conditions, List<LootItemFunction> functions) { super(conditions, functions); this.item = item; }

    public static Builder m_79579_(ItemLike item) { return new Builder(item.m_5456_()); }

    @Override
    public void createItems(LootContext ctx, Consumer<ItemStack> out) {
        ItemStack stack = applyFunctions(new ItemStack(item), ctx);
        if (!stack.m_41619_()) out.accept(stack);
    }

    @Override
    protected void write(JsonObject json) {
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", ForgeRegistries.ITEMS.getKey(item).toString());
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) { this.item = item; }

        @Override
        public LootItem build() { return new LootItem(item, conditions, functions); }
    }
}
