// Stand-in for Minecraft's BlockBehaviour (not served here): a block's properties and default shape.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties f_60439_;

    protected BlockBehaviour(BlockBehaviour.Properties properties) { this.f_60439_ = properties; }

    public BlockBehaviour.Properties properties() { return f_60439_; }
    /**
     * Empty for air states and a full cube otherwise; the game's default is always a full cube,
     * with air blocks overriding it.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return state.m_60795_() ? Shapes.m_83040_() : Shapes.m_83144_(); }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public boolean requiresCorrectToolForDrops, hasCollision = true, canOcclude = true, isAir;
        public BlockBehaviour.OffsetType offsetType = OffsetType.NONE;

        public static Properties m_284310_() { return new Properties(); }
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_, p = new Properties();
            p.destroyTime = from.destroyTime; p.explosionResistance = from.explosionResistance;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops; p.hasCollision = from.hasCollision;
            p.canOcclude = from.canOcclude; p.isAir = from.isAir; p.offsetType = from.offsetType;
            return p;
        }
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0.0F, explosionResistance); return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_222979_(BlockBehaviour.OffsetType type) { offsetType = type; return this; }
        /**
         * Also clears collision and occlusion, which the game's air() leaves alone.
         */
        public Properties air() { isAir = true; return m_60910_(); }
    }
}
