// Stand-in for Minecraft's DiggerItem (not served here): a tiered tool for a tag of blocks, with main-hand modifiers.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import org.jetbrains.annotations.Nullable;

public class DiggerItem extends TieredItem {
    @Nullable private final TagKey<Block> blocks;
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, @Nullable TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        this.modifiers = weaponModifiers(attackDamage, attackSpeedModifier);
    }

    static Multimap<Attribute, AttributeModifier> weaponModifiers(double damage, double speed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }

    /**
     * Attacks and block breaks (m_7579_, m_6813_) keep Item's no-op here, so they never wear the
     * tool, while Minecraft's DiggerItem takes two and one durability.
     */
    @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot); }
}
