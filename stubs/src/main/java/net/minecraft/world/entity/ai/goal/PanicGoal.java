// Stand-in for Minecraft's PanicGoal (not served here): runs away after being hurt.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public final PathfinderMob mob;

    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; }
}
