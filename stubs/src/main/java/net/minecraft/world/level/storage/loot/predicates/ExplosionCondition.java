// Stand-in for Minecraft's ExplosionCondition (not served here): survives an explosion with chance 1/radius.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class ExplosionCondition implements LootItemCondition {
    ExplosionCondition() {}

    public static LootItemCondition.Builder m_81661_() { return ExplosionCondition::new; }

    @Override
    public boolean test(LootContext ctx) { return ctx.getExplosionRadius() == null || ctx.m_230907_().m_188501_() <= 1.0f / ctx.getExplosionRadius(); }

    @Override
    public JsonObject toJson() { return LootItemCondition.typed("minecraft:survives_explosion"); }
}
