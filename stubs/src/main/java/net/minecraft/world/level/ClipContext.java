// Stand-in for Minecraft's ClipContext (not served here): a ray from one point to another and what it stops at.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

/**
 * Hits are judged per whole block, not by shape: any non-air block counts, but COLLIDER needs a
 * solid one, while Minecraft traces the collision or outline shapes.
 */
public class ClipContext {
    private final Vec3 from, to;
    private final ClipContext.Block block;
    private final ClipContext.Fluid fluid;
    private final Entity entity;

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLBACK }
    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }

    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
        this.from = from; this.to = to; this.block = block; this.fluid = fluid; this.entity = entity;
    }

    public Vec3 m_45702_() { return from; }
    public Vec3 m_45693_() { return to; }
    public boolean hits(BlockState state) {
        if (state.m_60795_()) return false;
        FluidState f = state.m_60819_();
        if (!f.m_76178_() && (fluid == Fluid.ANY || fluid == Fluid.SOURCE_ONLY && f.m_76170_() || fluid == Fluid.WATER && f.isWater())) return true;
        return f.m_76178_() && (block != Block.COLLIDER || state.m_280555_());
    }
}
