// Stand-in for Minecraft's EnchantedBookItem (not served here): a book holding stored enchantments.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) { super(properties); }

    public static CompoundTag m_41163_(ItemStack stack) { CompoundTag t = stack.m_41737_("StoredEnchantments"); return t == null ? new CompoundTag() : t; }
    public static void m_41153_(ItemStack stack, EnchantmentInstance instance) {
        String id = EnchantmentHelper.m_182432_(instance.f_44947_).toString();
        CompoundTag stored = stack.m_41698_("StoredEnchantments");
        // Id-to-level pairs are kept in one compound here, while Minecraft stores a list of
        // compounds with id and lvl.
        stored.m_128405_(id, Math.max(stored.m_128451_(id), instance.f_44948_));
    }
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack stack = new ItemStack(Items.f_42690_);
        m_41153_(stack, instance);
        return stack;
    }
}
