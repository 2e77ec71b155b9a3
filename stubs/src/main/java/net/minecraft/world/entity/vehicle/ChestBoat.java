// Stand-in for Minecraft's ChestBoat (not served here): a boat carrying 27 slots that spill when it breaks.
package net.minecraft.world.entity.vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drops every slot whenever the super hurt call returns true, whereas Minecraft drops a chest
 * boat's contents only when the boat is destroyed.
 */
public class ChestBoat extends Boat {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(27, ItemStack.f_41583_));

    public ChestBoat(EntityType<? extends Boat> entityType, Level level) { super(entityType, level); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean broken = super.m_6469_(source, amount);
        if (broken) for (ItemStack s : items) m_5552_(s, 0.0F);
        return broken;
    }
}
