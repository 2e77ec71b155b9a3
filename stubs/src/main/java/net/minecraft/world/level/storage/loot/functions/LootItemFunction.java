// Stand-in for Minecraft's LootItemFunction (not served here): changes a dropped stack when its conditions hold.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Here one abstract class carries its own conditions; Minecraft splits this into the
 * LootItemFunction interface and LootItemConditionalFunction, which holds the conditions.
 */
public abstract class LootItemFunction {
    protected final List<LootItemCondition> conditions;

    protected LootItemFunction(List<LootItemCondition> conditions) { this.conditions = conditions; }

    public ItemStack apply(ItemStack stack, LootContext ctx) {
        for (LootItemCondition c : conditions) if (!c.test(ctx)) return stack;
        return run(stack, ctx);
    }

    protected abstract ItemStack run(ItemStack stack, LootContext ctx);

    protected abstract String type();

    protected void write(JsonObject json) {}

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", type());
        write(json);
        if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJsonArray(conditions));
        return json;
    }

    public static class Builder {
        private final Function<List<LootItemCondition>, LootItemFunction> factory;
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder(Function<List<LootItemCondition>, LootItemFunction> factory) { this.factory = factory; }

        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }

        public LootItemFunction build() { return factory.apply(conditions); }
    }
}
