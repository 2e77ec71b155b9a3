/*
 * Extends ore placement so that, once the parent has placed a borock vein, stone-tag neighbours of
 * borock turn into rond stone. The parent placement runs first, and its result gates everything
 * else. A box sized from the configuration's f_67839_ value is then scanned around the origin, and
 * the touching positions of any borock found are collected. Only after the whole scan are those
 * positions replaced.
 */
package net.dorrivik.planet_uni.worldgen.feature;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.dorrivik.planet_uni.block.ModBlocks;

public class BorockWithRondStoneFeature extends OreFeature {
    public BorockWithRondStoneFeature(Codec<OreConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> pContext) {
        boolean placedBorock = super.m_142674_(pContext);
        // When the parent placed no vein, nothing is scanned or replaced, and the false result is
        // passed on.
        if (!placedBorock) {
            return false;
        }

        WorldGenLevel level = pContext.m_159774_();
        BlockPos origin = pContext.m_159777_();

        // The radii grow with f_67839_ but never drop below 8 across or 4 up and down; with 20,
        // horizontal is max(8, 20/4+4)=9 and vertical max(4, 20/8+2)=4, giving a 19x9x19 box.
        int horizontalRadius = Math.max(8, pContext.m_159778_().f_67839_ / 4 + 4);
        int verticalRadius = Math.max(4, pContext.m_159778_().f_67839_ / 8 + 2);

        // The vertical range is clamped to the level's lowest and highest buildable y, so the scan
        // never reads outside the world height.
        int minY = Math.max(level.m_141937_(), origin.m_123342_() - verticalRadius);
        int maxY = Math.min(level.m_151558_() - 1, origin.m_123342_() + verticalRadius);

        // A set keeps a neighbour shared by several borock blocks from being collected and written
        // more than once.
        Set<BlockPos> rondStonePositions = new HashSet<>();
        BlockPos.MutableBlockPos borockPos = new BlockPos.MutableBlockPos();

        for (int y = minY; y <= maxY; y++) {
            for (int x = origin.m_123341_() - horizontalRadius; x <= origin.m_123341_() + horizontalRadius; x++) {
                for (int z = origin.m_123343_() - horizontalRadius; z <= origin.m_123343_() + horizontalRadius; z++) {
                    borockPos.m_122178_(x, y, z);
                    // Any borock inside the box counts, not only the blocks the parent just
                    // placed.
                    if (!level.m_8055_(borockPos).m_60713_(ModBlocks.BOROCK.get())) {
                        continue;
                    }

                    // All six faces are checked, and only neighbours in one of the two stone tags
                    // are collected, so air and other blocks are left alone.
                    for (Direction direction : Direction.values()) {
                        BlockPos side = borockPos.m_121945_(direction);
                        BlockState sideState = level.m_8055_(side);
                        if (sideState.m_204336_(BlockTags.f_144266_)
                                || sideState.m_204336_(BlockTags.f_144267_)) {
                            rondStonePositions.add(side);
                        }
                    }
                }
            }
        }

        for (BlockPos rondStonePos : rondStonePositions) {
            // Flag 2 sends the change to clients without triggering neighbour updates.
            level.m_7731_(rondStonePos, ModBlocks.ROND_STONE.get().m_49966_(), 2);
        }

        return true;
    }

}
