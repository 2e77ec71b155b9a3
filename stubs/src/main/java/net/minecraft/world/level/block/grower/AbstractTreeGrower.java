// Stand-in for Minecraft's AbstractTreeGrower (not served here): grows a sapling into the configured feature its key names, looked up in the server's registry.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    @Nullable
    protected static ConfiguredFeature<?, ?> configuredFeature(@Nullable ResourceKey<ConfiguredFeature<?, ?>> key) {
        return key == null ? null : ForgeRegistry.of(Registries.f_256911_).getValue(key.m_135782_());
    }

    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Always passes false, whereas the game passes whether flowers are near the sapling.
        ConfiguredFeature<?, ?> feature = configuredFeature(m_213888_(random, false));
        if (feature == null) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.place(level, random, pos)) return true;
        level.m_7731_(pos, state, 4);
        return false;
    }
}
