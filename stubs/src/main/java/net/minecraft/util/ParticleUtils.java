// Stand-in for Minecraft's ParticleUtils (not served here): spawns particles spread along a block's axis.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;

public final class ParticleUtils {
    public static void m_144967_(Direction.Axis axis, Level level, BlockPos pos, double spread, ParticleOptions particle, UniformInt count) {
        RandomSource random = level.m_213780_();
        int n = count.m_214085_(random);
        for (int i = 0; i < n; i++) {
            double x = pos.m_123341_() + 0.5 + offset(random, axis == Direction.Axis.X ? 0.5 : spread);
            double y = pos.m_123342_() + 0.5 + offset(random, axis == Direction.Axis.Y ? 0.5 : spread);
            double z = pos.m_123343_() + 0.5 + offset(random, axis == Direction.Axis.Z ? 0.5 : spread);
            level.m_7106_(particle, x, y, z, 0.0, 0.0, 0.0);
        }
    }

    private static double offset(RandomSource random, double half) { return (random.m_188500_() * 2.0 - 1.0) * half; }
}
