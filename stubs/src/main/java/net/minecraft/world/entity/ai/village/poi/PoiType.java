// Stand-in for Minecraft's PoiType (not served here): a kind of point of interest and the blocks that make one.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiType {
    private final Set<Block> blocks;

    public PoiType(Set<Block> blocks) { this.blocks = blocks; }

    public boolean m_148692_(BlockState state) { return blocks.contains(state.m_60734_()); }
}
