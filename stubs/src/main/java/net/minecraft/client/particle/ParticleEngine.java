// Stand-in for Minecraft's ParticleEngine (not served here): providers per type, the live particles and those waiting to be added.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;

public class ParticleEngine {
    public final Map<Class<?>, Queue<Particle>> particles = new LinkedHashMap<>();
    public final Queue<Particle> particlesToAdd = new ArrayDeque<>();
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    /**
     * Registers only the splash provider; Minecraft registers one for each vanilla type.
     */
    public ParticleEngine() { register(ParticleTypes.f_123769_, SplashParticle.Provider::new); }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new MutableSpriteSet(type)));
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
        if (particle != null) particlesToAdd.add(particle);
        return particle;
    }

    /**
     * Groups by class without ticking or capping; Minecraft ticks each particle and caps groups
     * keyed by render type.
     */
    public void tick() {
        particles.values().forEach(queue -> queue.removeIf(p -> !p.m_107276_()));
        for (Particle p; (p = particlesToAdd.poll()) != null; ) if (p.m_107276_()) particles.computeIfAbsent(p.getClass(), c -> new ArrayDeque<>()).add(p);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public record MutableSpriteSet(ParticleType<?> type) implements SpriteSet {}
}
