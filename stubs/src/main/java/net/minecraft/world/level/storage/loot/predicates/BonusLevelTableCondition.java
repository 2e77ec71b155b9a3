// Stand-in for Minecraft's BonusLevelTableCondition (not served here): a chance picked by an enchantment's level.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class BonusLevelTableCondition implements LootItemCondition {
    private final Enchantment enchantment;
    private final float[] chances;

    BonusLevelTableCondition(Enchantment enchantment, float[] chances) { this.enchantment = enchantment; this.chances = chances; }

    public static LootItemCondition.Builder bonusLevelFlatChance(Enchantment enchantment, float... chances) { return () -> new BonusLevelTableCondition(enchantment, chances); }

    @Override
    public boolean test(LootContext ctx) {
        int level = ctx.getTool() == null ? 0 : EnchantmentHelper.m_44843_(enchantment, ctx.getTool());
        return ctx.m_230907_().m_188501_() < chances[Math.min(level, chances.length - 1)];
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.typed("minecraft:table_bonus");
        json.addProperty("enchantment", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        JsonArray array = new JsonArray();
        for (float c : chances) array.add(c);
        json.add("chances", array);
        return json;
    }
}
