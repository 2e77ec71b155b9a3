// Stand-in for Minecraft's AbstractMegaTreeGrower (not served here): a 2x2 of the same sapling grows the mega tree from its north-west corner.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);

    @Override
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        for (int x = 0; x >= -1; x--)
            for (int z = 0; z >= -1; z--)
                if (isTwoByTwoSapling(state, level, pos, x, z)) return placeMega(level, pos, state, random, x, z);
        return super.growTree(level, pos, state, random);
    }

    public static boolean isTwoByTwoSapling(BlockState state, BlockGetter level, BlockPos pos, int x, int z) {
        for (int dx = 0; dx < 2; dx++)
            for (int dz = 0; dz < 2; dz++)
                if (!level.m_8055_(pos.m_7918_(x + dx, 0, z + dz)).m_60713_(state.m_60734_())) return false;
        return true;
    }

    private boolean placeMega(ServerLevel level, BlockPos pos, BlockState state, RandomSource random, int x, int z) {
        // No Forge grow event is fired before placing, unlike Forge, where a handler can swap or
        // cancel the feature.
        ConfiguredFeature<?, ?> feature = configuredFeature(m_213566_(random));
        if (feature == null) return false;
        BlockPos corner = pos.m_7918_(x, 0, z);
        setSquare(level, corner, Blocks.f_50016_.m_49966_());
        if (feature.place(level, random, corner)) return true;
        setSquare(level, corner, state);
        return false;
    }

    private static void setSquare(ServerLevel level, BlockPos corner, BlockState state) {
        for (int dx = 0; dx < 2; dx++)
            for (int dz = 0; dz < 2; dz++) level.m_7731_(corner.m_7918_(dx, 0, dz), state, 4);
    }
}
