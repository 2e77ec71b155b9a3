/*
 * An enchantment that only items of type IklwaItem in the main hand can take; its level-based
 * hooks return constants.
 */
package net.dorrivik.planet_uni.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.dorrivik.planet_uni.item.custom.IklwaItem;

public final class ReboundEnchantment extends Enchantment {
    /**
     * Custom category whose predicate accepts only IklwaItem instances, so no other item qualifies
     * for this enchantment.
     */
    private static final EnchantmentCategory IKLWA =
            EnchantmentCategory.create("PLANET_UNI_IKLWA", item -> item instanceof IklwaItem);

    public ReboundEnchantment() {
        super(Rarity.VERY_RARE, IKLWA, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        return 27;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    public int m_6586_() {
        return 1;
    }
}
