// Stand-in for Minecraft's ClientLevel (not served here): the client's level: sky flash, star brightness, effects; particles go to the engine too.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private int skyFlashTime;

    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }

    public int m_104819_() { return skyFlashTime; }
    public void setSkyFlashTime(int ticks) { skyFlashTime = ticks; }

    public Iterable<Entity> m_104735_() { return entities; }

    /**
     * Keys on the dimension id; Minecraft uses the dimension type's effects location.
     */
    public DimensionSpecialEffects m_104583_() { return DimensionSpecialEffects.forType(m_46472_().m_135782_()); }

    public float m_104811_(float partialTick) {
        float brightness = 1.0F - (Mth.m_14089_(m_46942_(partialTick) * ((float) Math.PI * 2.0F)) * 2.0F + 0.25F);
        brightness = Mth.m_14036_(brightness, 0.0F, 1.0F);
        return brightness * brightness * 0.5F;
    }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        Minecraft mc = Minecraft.m_91087_();
        // Skips Minecraft's level renderer, which can drop particles by distance.
        if (mc.f_91061_ != null) mc.f_91061_.createParticle(type, this, x, y, z, dx, dy, dz);
    }
}
