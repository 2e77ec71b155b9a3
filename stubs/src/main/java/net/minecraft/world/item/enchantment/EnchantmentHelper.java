// Stand-in for Minecraft's EnchantmentHelper (not served here): reads enchantment levels off a stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Levels are read from an "Enchantments" compound that maps each id to its level, not from
 * Minecraft's list of entries holding id and lvl.
 */
public class EnchantmentHelper {
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (id == null) throw new IllegalStateException("Enchantment is not registered: " + enchantment.getClass().getName());
        return id;
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41737_("Enchantments");
        if (tag == null) return levels;
        for (String id : tag.m_128431_()) {
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
            if (e != null) levels.put(e, tag.m_128451_(id));
        }
        return levels;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.m_41619_() ? 0 : m_44831_(stack).getOrDefault(enchantment, 0); }

    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : m_44831_(stack).entrySet()) bonus += e.getKey().m_7335_(e.getValue(), type);
        return bonus;
    }
}
