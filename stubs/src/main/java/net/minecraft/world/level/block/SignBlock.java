// Stand-in for Minecraft's SignBlock (not served here): a sign of some wood type.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Gives no ticker, so signs never tick here, unlike the game's.
 */
public abstract class SignBlock extends BaseEntityBlock {
    private final WoodType type;

    protected SignBlock(Properties properties, WoodType type) { super(properties); this.type = type; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
}
