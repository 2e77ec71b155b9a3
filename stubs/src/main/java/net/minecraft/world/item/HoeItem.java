// Stand-in for Minecraft's HoeItem (not served here): the hoe, a digger item of a tier.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) { super(attackDamageModifier, attackSpeedModifier, tier, BlockTags.f_144281_, properties); }
}
