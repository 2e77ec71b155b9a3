// Stand-in for Minecraft's Dolphin (not served here): moistness that refills in water or rain and dries out on land.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Dolphin extends PathfinderMob {
    public static final int TOTAL_MOISTNESS_LEVEL = 2400;
    private int moistness = TOTAL_MOISTNESS_LEVEL;

    public Dolphin(EntityType<? extends Dolphin> type, Level level) { super(type, level); }

    public int m_28378_() { return moistness; }
    public void m_28343_(int value) { moistness = value; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_20071_()) moistness = TOTAL_MOISTNESS_LEVEL;
        else if (--moistness <= 0) m_6469_(m_269291_().m_269483_(), 1.0F);
    }
}
