// Stand-in for Minecraft's BeehiveBlock (not served here): a hive or nest block with a BeehiveBlockEntity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BeehiveBlock extends BaseEntityBlock {
    public BeehiveBlock(Properties properties) { super(properties); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BeehiveBlockEntity(pos, state); }
}
