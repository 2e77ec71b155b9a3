// Stand-in for Minecraft's MatchTool (not served here): holds when the breaking tool matches a predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class MatchTool implements LootItemCondition {
    private final ItemPredicate predicate;

    MatchTool(ItemPredicate predicate) { this.predicate = predicate; }

    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) { return () -> new MatchTool(predicate.m_45077_()); }

    @Override
    public boolean test(LootContext ctx) { return ctx.getTool() != null && predicate.m_45049_(ctx.getTool()); }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.typed("minecraft:match_tool");
        json.add("predicate", predicate.toJson());
        return json;
    }
}
