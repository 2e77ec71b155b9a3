// Stand-in for Minecraft's Enchantments (not served here): the vanilla enchantments the mod names, registered under minecraft:.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only five enchantments exist, and all keep the base level costs, whereas each vanilla
 * enchantment has its own cost formula.
 */
public class Enchantments {
    private static final EquipmentSlot[] MAINHAND = { EquipmentSlot.MAINHAND };
    public static final Enchantment f_44977_ = register("sharpness", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, MAINHAND) {
        @Override public int m_6586_() { return 5; }
        @Override public float m_7335_(int level, MobType type) { return 1.0F + Math.max(0, level - 1) * 0.5F; }
    });
    public static final Enchantment f_44980_ = register("knockback", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, MAINHAND) {
        @Override public int m_6586_() { return 2; }
    });
    public static final Enchantment f_44981_ = register("fire_aspect", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND) {
        @Override public int m_6586_() { return 2; }
    });
    public static final Enchantment f_44985_ = register("silk_touch", new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, MAINHAND));
    public static final Enchantment f_44987_ = register("fortune", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, MAINHAND) {
        @Override public int m_6586_() { return 3; }
    });

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
