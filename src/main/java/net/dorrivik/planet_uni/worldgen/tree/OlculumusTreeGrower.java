/*
 * Decides which tree an Olculumus sapling grows into. Only the 2x2 path has a feature, given by
 * OLCULUMUS_KEY, while the single-sapling path returns null. canGrow reports whether four saplings
 * form a square from a given corner.
 */
package net.dorrivik.planet_uni.worldgen.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.worldgen.ModConfiguredFeatures;

import org.jetbrains.annotations.Nullable;

public class OlculumusTreeGrower extends AbstractMegaTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // Returning null means no feature is provided for a lone sapling.
        return null;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource randomSource) {
        return ModConfiguredFeatures.OLCULUMUS_KEY;
    }

    // Checks the 2x2 area starting at pos for Olculumus saplings
    private boolean isTwoByTwoSaplings(BlockGetter level, BlockPos pos) {
        // pos is the corner with the lowest x and z; starting from (10,64,10), the checks cover x
        // 10–11 and z 10–11 at the same y, returning false at the first position without an
        // Olculumus sapling.
        for (int x = 0; x < 2; x++) {
            for (int z = 0; z < 2; z++) {
                if (!level.m_8055_(pos.m_7918_(x, 0, z)).m_60713_(ModBlocks.OLCULUMUS_SAPLING.get())) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean canGrow(BlockGetter level, BlockPos pos) {
        return isTwoByTwoSaplings(level, pos);
    }

}
