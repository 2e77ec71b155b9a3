// Stand-in for Minecraft's Tiers (not served here): the vanilla tool tiers.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Every tier repairs with the empty ingredient here, whereas Minecraft's tiers each name a repair
 * material.
 */
public enum Tiers implements Tier {
    WOOD(59, 0.0F), STONE(131, 1.0F), IRON(250, 2.0F), DIAMOND(1561, 3.0F), GOLD(32, 0.0F), NETHERITE(2031, 4.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses; this.damage = damage;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6631_() { return damage; }
    @Override public Ingredient m_6282_() { return Ingredient.f_43901_; }
}
