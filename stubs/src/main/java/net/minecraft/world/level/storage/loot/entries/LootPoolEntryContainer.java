// Stand-in for Minecraft's LootPoolEntryContainer (not served here): a pool entry with conditions and functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> conditions;
    protected final List<LootItemFunction> functions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions, List<LootItemFunction> functions) { this.conditions = conditions; this.functions = functions; }

    public boolean canRun(LootContext ctx) { return conditions.stream().allMatch(c -> c.test(ctx)); }

    /**
     * Every entry weighs 1 here, unlike Minecraft, where single entries carry a settable weight
     * plus a quality scaled by luck, and an alternatives entry takes the weight of the child it
     * picks.
     */
    public int getWeight() { return 1; }

    public abstract void createItems(LootContext ctx, Consumer<ItemStack> out);

    protected ItemStack applyFunctions(ItemStack stack, LootContext ctx) {
        for (LootItemFunction f : functions) stack = f.apply(stack, ctx);
        return stack;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        write(json);
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJsonArray(conditions));
        return json;
    }

    protected abstract void write(JsonObject json);

    public abstract static class Builder<B extends Builder<B>> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();
        protected final List<LootItemFunction> functions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public B m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return (B) this; }

        @SuppressWarnings("unchecked")
        public B m_79078_(LootItemFunction.Builder function) { functions.add(function.build()); return (B) this; }

        public AlternativesEntry.Builder otherwise(Builder<?> other) { return new AlternativesEntry.Builder(this, other); }

        public abstract LootPoolEntryContainer build();
    }
}
