// Stand-in for Minecraft's InvertedLootItemCondition (not served here): holds when its term does not.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class InvertedLootItemCondition implements LootItemCondition {
    private final LootItemCondition term;

    InvertedLootItemCondition(LootItemCondition term) { this.term = term; }

    public static LootItemCondition.Builder m_81694_(LootItemCondition.Builder term) { return () -> new InvertedLootItemCondition(term.m_6409_()); }

    @Override
    public boolean test(LootContext ctx) { return !term.test(ctx); }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.typed("minecraft:inverted");
        json.add("term", term.toJson());
        return json;
    }
}
