// Stand-in for Minecraft's LevelRenderer (not served here): the packed light at a position (sky light where the sky is seen).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelRenderer {
    public static int m_109541_(Level level, BlockPos pos) { return LightTexture.m_109885_(0, level.m_45527_(pos) ? 15 : 0); }
}
