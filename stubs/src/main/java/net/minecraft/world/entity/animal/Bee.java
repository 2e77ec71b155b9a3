// Stand-in for Minecraft's Bee (not served here): a hive position, nectar and the stay-out-of-hive countdown.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bee extends Animal {
    private BlockPos hivePos;
    private boolean nectar;
    private int stayOutOfHiveCountdown;

    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }

    public boolean m_27854_() { return hivePos != null; }
    public BlockPos m_27855_() { return hivePos; }
    public void setHivePos(BlockPos pos) { hivePos = pos; }
    /**
     * Always false here, because nothing in this stub sets nectar; in Minecraft, bees collect it
     * from flowers.
     */
    public boolean m_27856_() { return nectar; }
    public void m_27915_(int ticks) { stayOutOfHiveCountdown = ticks; }
    public int getStayOutOfHiveCountdown() { return stayOutOfHiveCountdown; }

    @Override public Bee m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.BEE.m_20615_(level); }
    @Override public void m_8119_() { super.m_8119_(); if (stayOutOfHiveCountdown > 0) stayOutOfHiveCountdown--; }
}
