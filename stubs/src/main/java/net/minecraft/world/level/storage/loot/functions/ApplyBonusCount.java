// Stand-in for Minecraft's ApplyBonusCount (not served here): the ore drop bonus from an enchantment's level.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class ApplyBonusCount extends LootItemFunction {
    private final Enchantment enchantment;

    ApplyBonusCount(Enchantment enchantment, List<LootItemCondition> conditions) { super(conditions); this.enchantment = enchantment; }

    /**
     * Only the ore-drops formula exists here; Minecraft's ApplyBonusCount also has binomial and
     * uniform bonus formulas.
     */
    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) { return new LootItemFunction.Builder(c -> new ApplyBonusCount(enchantment, c)); }

    @Override
    protected ItemStack run(ItemStack stack, LootContext ctx) {
        int level = ctx.getTool() == null ? 0 : EnchantmentHelper.m_44843_(enchantment, ctx.getTool());
        if (level > 0) stack.m_41764_(stack.m_41613_() * (Math.max(0, ctx.m_230907_().m_188503_(level + 2) - 1) + 1));
        return stack;
    }

    @Override
    protected String type() { return "minecraft:apply_bonus"; }

    @Override
    protected void write(JsonObject json) {
        json.addProperty("enchantment", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        json.addProperty("formula", "minecraft:ore_drops");
    }
}
