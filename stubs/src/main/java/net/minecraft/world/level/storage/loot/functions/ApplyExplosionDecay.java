// Stand-in for Minecraft's ApplyExplosionDecay (not served here): each item survives an explosion with chance 1/radius.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyExplosionDecay extends LootItemFunction {
    ApplyExplosionDecay(List<LootItemCondition> conditions) { super(conditions); }

    public static LootItemFunction.Builder explosionDecay() { return new LootItemFunction.Builder(ApplyExplosionDecay::new); }

    @Override
    protected ItemStack run(ItemStack stack, LootContext ctx) {
        Float radius = ctx.getExplosionRadius();
        if (radius == null) return stack;
        int kept = 0;
        for (int i = 0; i < stack.m_41613_(); i++) if (ctx.m_230907_().m_188501_() <= 1.0f / radius) kept++;
        stack.m_41764_(kept);
        return stack;
    }

    @Override
    protected String type() { return "minecraft:explosion_decay"; }
}
