// Stand-in for Minecraft's ThrownTrident (not served here): a thrown trident with its stack and channeling flag.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    private ItemStack tridentItem = ItemStack.f_41583_;
    private boolean channeling;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
    public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) { super(EntityType.TRIDENT, owner, level); tridentItem = stack.m_41777_(); m_36781_(8.0D); }

    /**
     * This is a settable flag here, while Minecraft reads Channeling from the trident stack's
     * enchantments.
     */
    public boolean m_150194_() { return channeling; }
    public void setChanneling(boolean channeling) { this.channeling = channeling; }
    @Override protected ItemStack m_7941_() { return tridentItem.m_41777_(); }
}
