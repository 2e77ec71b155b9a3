// Stand-in for Minecraft's SignBlockEntity (not served here): a sign's block entity; its ticker counts ticks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    public int ticks;

    public SignBlockEntity(BlockPos pos, BlockState state) { this(BlockEntityType.f_58924_, pos, state); }
    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public static void m_276836_(Level level, BlockPos pos, BlockState state, SignBlockEntity sign) { sign.ticks++; }
}
