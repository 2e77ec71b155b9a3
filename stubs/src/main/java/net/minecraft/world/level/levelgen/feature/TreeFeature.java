// Stand-in for Minecraft's TreeFeature (not served here): runs the trunk placer, then the foliage placer on each attachment it returns.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }

    public static boolean isFree(LevelSimulatedReader level, BlockPos pos) {
        return level.m_7433_(pos, state -> state.m_60795_() || state.m_204336_(BlockTags.f_13035_));
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        TreeConfiguration config = context.m_159778_();
        int height = config.trunkPlacer.getTreeHeight(random);
        List<BlockPos> placed = new ArrayList<>();
        BiConsumer<BlockPos, BlockState> setter = (pos, state) -> { placed.add(pos.m_7949_()); level.m_7731_(pos.m_7949_(), state, 19); };
        // Unlike Minecraft, this stub does not check the build height, does not reject a tree
        // whose free height is below its height, and runs no decorators.
        List<FoliagePlacer.FoliageAttachment> attachments = config.trunkPlacer.m_213934_(level, setter, random, freeHeight(level, height, origin, config), origin, config);
        for (FoliagePlacer.FoliageAttachment attachment : attachments) config.foliagePlacer.createFoliage(level, setter, random, config, attachment);
        return !placed.isEmpty();
    }

    private int freeHeight(LevelSimulatedReader level, int height, BlockPos origin, TreeConfiguration config) {
        for (int i = 0; i <= height; i++) {
            int r = config.minimumSize.getSizeAtHeight(height, i);
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++)
                    if (!isFree(level, origin.m_7918_(dx, i, dz))) return i;
        }
        return height;
    }
}
