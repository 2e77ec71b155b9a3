// Stand-in for Minecraft's Spider (not served here): an arthropod mob with a target.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Spider extends PathfinderMob {
    public Spider(EntityType<? extends Spider> type, Level level) { super(type, level); }

    @Override public MobType m_6336_() { return MobType.ARTHROPOD; }
}
