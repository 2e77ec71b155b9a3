// Stand-in for Minecraft's OreFeature (not served here): a vein of the configured size, walked from the origin, replacing blocks its targets match.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(Codec<OreConfiguration> codec) { super(codec); }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        OreConfiguration config = context.m_159778_();
        BlockPos pos = context.m_159777_();
        boolean placed = false;
        // Unlike Minecraft's ellipsoid vein, this stub walks one random step per block from the
        // origin and never reads the air-exposure discard chance.
        for (int i = 0; i < config.f_67839_; i++) {
            if (i > 0) pos = pos.m_121945_(Direction.values()[random.m_188503_(Direction.values().length)]);
            if (pos.m_123342_() < level.m_141937_() || pos.m_123342_() >= level.m_151558_()) continue;
            BlockState state = level.m_8055_(pos);
            for (OreConfiguration.TargetBlockState target : config.targetStates) {
                if (target.target().test(state, random)) {
                    level.m_7731_(pos, target.state(), 2);
                    placed = true;
                    break;
                }
            }
        }
        return placed;
    }
}
