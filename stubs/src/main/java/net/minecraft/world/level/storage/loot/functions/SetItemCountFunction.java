// Stand-in for Minecraft's SetItemCountFunction (not served here): sets the stack's count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemFunction {
    private final NumberProvider count;

    SetItemCountFunction(NumberProvider count, List<LootItemCondition> conditions) { super(conditions); this.count = count; }

    public static LootItemFunction.Builder setCount(NumberProvider count) { return new LootItemFunction.Builder(c -> new SetItemCountFunction(count, c)); }

    @Override
    protected ItemStack run(ItemStack stack, LootContext ctx) { stack.m_41764_(count.getInt(ctx)); return stack; }

    @Override
    protected String type() { return "minecraft:set_count"; }

    @Override
    protected void write(JsonObject json) { json.add("count", count.toJson()); json.addProperty("add", false); }
}
