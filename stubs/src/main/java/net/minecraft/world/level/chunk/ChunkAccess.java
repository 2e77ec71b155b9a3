// Stand-in for Minecraft's ChunkAccess (not served here): a 16x16 column of blocks with an unsaved flag.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;
    private boolean unsaved;

    protected ChunkAccess(ChunkPos pos) { this.f_187604_ = pos; }

    public ChunkPos m_7697_() { return f_187604_; }
    public abstract BlockState m_8055_(BlockPos pos);
    public abstract BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving);
    public void m_8092_(boolean unsaved) { this.unsaved = unsaved; }
    public boolean m_6344_() { return unsaved; }
}
