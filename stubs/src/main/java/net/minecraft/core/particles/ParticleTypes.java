// Stand-in for Minecraft's ParticleTypes (not served here): the vanilla particle types the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ParticleType<DustParticleOptions> f_123811_ = new ParticleType<>(new ResourceLocation("minecraft", "dust"));
    public static final SimpleParticleType f_123769_ = new SimpleParticleType(new ResourceLocation("minecraft", "splash"));
    public static final SimpleParticleType f_175830_ = new SimpleParticleType(new ResourceLocation("minecraft", "spark"));
}
