// Stand-in for Minecraft's Axolotl (not served here): an amphibian with a long air supply refilled by water or rain.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Axolotl extends Animal {
    public static final int AIR_SUPPLY = 6000;

    public Axolotl(EntityType<? extends Axolotl> type, Level level) { super(type, level); }

    @Override public int getMaxAirSupply() { return AIR_SUPPLY; }
    @Override public Axolotl m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.AXOLOTL.m_20615_(level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_20071_()) { m_20301_(getMaxAirSupply()); return; }
        m_20301_(m_20146_() - 1);
        if (m_20146_() == -20) { m_20301_(0); m_6469_(m_269291_().m_269483_(), 2.0F); }
    }
}
