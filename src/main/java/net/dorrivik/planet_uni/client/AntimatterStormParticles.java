/*
 * Registers a provider for one particle type that wraps the vanilla SplashParticle provider. It
 * returns no particle next to shaking wolves during the storm window, and otherwise builds the
 * vanilla particle and tints it red while the storm is active.
 */
package net.dorrivik.planet_uni.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SplashParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class AntimatterStormParticles {
    private AntimatterStormParticles() {
    }

    @SubscribeEvent
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        // registerSpriteSet hands the loaded sprite set to the constructor, which passes it on to
        // the vanilla provider.
        event.registerSpriteSet(ParticleTypes.f_123769_, StormSplashProvider::new);
    }

    private static final class StormSplashProvider implements ParticleProvider<SimpleParticleType> {
        private final SplashParticle.Provider vanillaProvider;

        private StormSplashProvider(SpriteSet spriteSet) {
            this.vanillaProvider = new SplashParticle.Provider(spriteSet);
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Returning null means the engine spawns nothing for this request.
            if (AntimatterSplashRetintClient.shouldSuppressWolfWaterParticles(level, x, y, z)) {
                return null;
            }

            Particle particle = this.vanillaProvider.m_6966_(type, level, x, y, z, xSpeed, ySpeed, zSpeed);
            // Only TextureSheetParticle instances are recoloured, and only during the storm
            // itself; in the post-storm window, splashes keep their default colour.
            if (particle instanceof TextureSheetParticle textured && AntimatterStormClient.isActive()) {
                textured.m_107253_(1.0f, 0.06f, 0.06f);
            }
            return particle;
        }
    }
}
