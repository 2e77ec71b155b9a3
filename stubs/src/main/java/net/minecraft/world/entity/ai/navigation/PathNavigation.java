// Stand-in for Minecraft's PathNavigation (not served here): keeps the point a mob was sent to and the speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speed) { this.target = new Vec3(x, y, z); this.speed = speed; return true; }
    public boolean m_26571_() { return target == null || mob.m_20238_(target) < 1.0D; }
    public Vec3 getTarget() { return target; }
}
