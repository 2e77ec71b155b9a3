// Stand-in for Minecraft's DamageTypeTags (not served here): the vanilla damage type tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");

    private static TagKey<DamageType> create(String path) { return TagKey.m_203882_(ResourceKey.<DamageType>m_135788_(new ResourceLocation("minecraft", "damage_type")), new ResourceLocation("minecraft", path)); }
}
