// Stand-in for Forge's ForgeTier (not served here): a tool tier built from plain values, a block tag and a repair supplier.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public final class ForgeTier implements Tier {
    private final int uses;
    private final float attackDamageBonus;
    private final TagKey<Block> tag;
    private final Supplier<Ingredient> repairIngredient;

    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.uses = uses; this.attackDamageBonus = attackDamageBonus; this.tag = tag; this.repairIngredient = repairIngredient;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6631_() { return attackDamageBonus; }
    @Override public Ingredient m_6282_() { return repairIngredient.get(); }
    @Override public TagKey<Block> getTag() { return tag; }
}
