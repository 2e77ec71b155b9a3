// Stand-in for Minecraft's EnchantmentPredicate (not served here): an enchantment within level bounds.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentPredicate {
    private final Enchantment enchantment;
    private final MinMaxBounds.Ints level;

    public EnchantmentPredicate(Enchantment enchantment, MinMaxBounds.Ints level) { this.enchantment = enchantment; this.level = level; }

    public boolean matches(ItemStack stack) { return level.m_55390_(EnchantmentHelper.m_44843_(enchantment, stack)); }

    public static EnchantmentPredicate fromJson(JsonObject json) {
        // Both keys are required here and levels must be an object; Minecraft accepts either
        // missing, or levels as a number.
        return new EnchantmentPredicate(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(json.get("enchantment").getAsString())), MinMaxBounds.Ints.fromJson(json.getAsJsonObject("levels")));
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("enchantment", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        json.add("levels", level.toJson());
        return json;
    }
}
