package net.dorrivik.planet_uni.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * Blocks that only the ANTI tier (or better) can mine; ModToolTiers.ANTI names it.
         */
        public static final TagKey<Block> NEEDS_ANTI_TOOL = tag("needs_anti_tool");

        private static TagKey<Block> tag(String name) {
            return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("planet_uni", name));
        }
    }
}
