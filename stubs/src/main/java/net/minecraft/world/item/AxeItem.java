// Stand-in for Minecraft's AxeItem (not served here): the axe, a digger item of a tier.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) { super(attackDamageModifier, attackSpeedModifier, tier, null, properties); }
}
