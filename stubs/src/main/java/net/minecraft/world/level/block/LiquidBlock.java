// Stand-in for Minecraft's LiquidBlock (not served here): a block holding a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FluidState fluid;

    public LiquidBlock(FluidState fluid, Properties properties) { super(properties); this.fluid = fluid; }

    @Override public FluidState m_5888_(BlockState state) { return fluid; }
}
