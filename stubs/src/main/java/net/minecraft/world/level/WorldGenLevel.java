// Stand-in for Minecraft's WorldGenLevel (not served here): the level view features are placed into.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends BlockGetter, LevelSimulatedReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    int m_141937_();
    int m_151558_();
    RandomSource m_213780_();
    int m_6924_(Heightmap.Types type, int x, int z);
}
