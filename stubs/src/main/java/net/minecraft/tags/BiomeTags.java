// Stand-in for Minecraft's BiomeTags (not served here): the vanilla biome tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_215817_ = create("is_overworld");

    private static TagKey<Biome> create(String path) { return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", path)); }
}
