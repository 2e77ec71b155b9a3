// Stand-in for Minecraft's LootPool (not served here): rolls, conditions and weighted entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final NumberProvider rolls;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;

    LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) { this.rolls = rolls; this.entries = entries; this.conditions = conditions; }

    public static Builder m_79043_() { return new Builder(); }

    public void addRandomItems(Consumer<ItemStack> out, LootContext ctx) {
        for (LootItemCondition c : conditions) if (!c.test(ctx)) return;
        // The roll count comes from rolls alone: Minecraft also adds bonus rolls scaled by the
        // context's luck, which this stub lacks, so toJson always writes bonus_rolls as 0.0.
        for (int roll = rolls.getInt(ctx); roll > 0; roll--) {
            List<LootPoolEntryContainer> ready = new ArrayList<>();
            int total = 0;
            for (LootPoolEntryContainer e : entries) if (e.canRun(ctx)) { ready.add(e); total += e.getWeight(); }
            if (total == 0) continue;
            int pick = ctx.m_230907_().m_188503_(total);
            for (LootPoolEntryContainer e : ready) if ((pick -= e.getWeight()) < 0) { e.createItems(ctx, out); break; }
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("rolls", rolls.toJson());
        json.addProperty("bonus_rolls", 0.0);
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJsonArray(conditions));
        return json;
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0f);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.build()); return this; }

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }

        public LootPool build() { return new LootPool(rolls, entries, conditions); }
    }
}
