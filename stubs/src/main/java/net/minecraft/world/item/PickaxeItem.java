// Stand-in for Minecraft's PickaxeItem (not served here): the pickaxe, a digger item of a tier.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) { super(attackDamageModifier, attackSpeedModifier, tier, BlockTags.f_144282_, properties); }
}
