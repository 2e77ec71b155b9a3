// Stand-in for Minecraft's AnyOfCondition (not served here): holds when any of its terms holds.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.LootContext;

public class AnyOfCondition implements LootItemCondition {
    private final List<LootItemCondition> terms;

    AnyOfCondition(List<LootItemCondition> terms) { this.terms = terms; }

    public static Builder m_285758_(LootItemCondition.Builder... terms) { return new Builder(terms); }

    @Override
    public boolean test(LootContext ctx) { return terms.stream().anyMatch(t -> t.test(ctx)); }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.typed("minecraft:any_of");
        json.add("terms", LootItemCondition.toJsonArray(terms));
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final List<LootItemCondition.Builder> terms = new ArrayList<>();

        Builder(LootItemCondition.Builder... terms) { this.terms.addAll(List.of(terms)); }

        @Override
        public LootItemCondition m_6409_() {
            List<LootItemCondition> built = new ArrayList<>();
            terms.forEach(t -> built.add(t.m_6409_()));
            return new AnyOfCondition(built);
        }
    }
}
