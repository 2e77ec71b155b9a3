/*
 * During an antimatter storm and for 200 ticks after it, an end-phase client tick removes vanilla
 * splash and water-drop particles from the particle engine's live map and its pending queue, which
 * it reaches through reflected fields. The same tick finds alive wolves near the player whose
 * shaking flag reads true and puffs red dust around them. The storm flag is read from
 * AntimatterStormClient, and shouldSuppressWolfWaterParticles lets the splash provider block
 * spawns next to shaking wolves within the same window. All fields are resolved once at class
 * load, by name first and then by type or position, and a null field quietly switches its step
 * off.
 */
package net.dorrivik.planet_uni.client;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SplashParticle;
import net.minecraft.client.particle.WaterDropParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class AntimatterSplashRetintClient {
    /**
     * Half-width in blocks of the cube searched around the player's block, so the box is 128
     * blocks on each side.
     */
    private static final int WOLF_SEARCH_RADIUS = 64;
    private static final int POST_STORM_PARTICLE_TINT_TICKS = 200;
    /**
     * Null when neither the name nor any Map-typed field is found, which turns particle removal
     * off entirely.
     */
    private static final Field PARTICLES_FIELD = findParticlesField();
    private static final Field PARTICLES_TO_ADD_FIELD = findParticlesToAddField();
    /**
     * When the name lookup fails, falls back to the second boolean field of Wolf, in the order
     * getDeclaredFields reports.
     */
    private static final Field WOLF_IS_SHAKING = findWolfBoolField("isShaking", 1);
    /**
     * Countdown shared with shouldSuppressWolfWaterParticles; it is refilled to 200 on every storm
     * tick and only counts down once the storm flag clears.
     */
    private static int postStormTintTicks = 0;

    private AntimatterSplashRetintClient() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, in the end phase only, so the window counts ticks.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // No level or particle engine means no world is loaded, so there is nothing to scan.
        if (mc.f_91073_ == null || mc.f_91061_ == null) {
            return;
        }

        // Keep handling water particles for a while after the storm ends.
        boolean stormActive = AntimatterStormClient.isActive();
        // Example: the storm ends with the counter at 200, and later ticks take it to 199 and down
        // to 0 while still working; the next tick sees 0 and returns, so work runs on 200
        // post-storm ticks.
        if (stormActive) {
            postStormTintTicks = POST_STORM_PARTICLE_TINT_TICKS;
        } else if (postStormTintTicks > 0) {
            postStormTintTicks--;
        } else {
            return;
        }

        ParticleEngine engine = mc.f_91061_;
        List<Wolf> shakingWolves = findShakingWolves(mc);
        // After the storm, scanning only continues on ticks where some wolf is shaking; during the
        // storm it runs every tick.
        if (!stormActive && shakingWolves.isEmpty()) {
            return;
        }

        spawnRedWolfShakeParticles(mc, shakingWolves);

        // Only map values that are Queues are scanned; any other value is skipped.
        Map<?, ?> particlesByType = getParticlesByType(engine);
        if (particlesByType == null) {
            return;
        }

        for (Object value : particlesByType.values()) {
            if (value instanceof Queue<?> queue) {
                for (Object particleObj : queue) {
                    handleWaterParticle(particleObj);
                }
            }
        }

        // Particles spawned this tick wait in the pending queue and are not yet in the map, so
        // without this pass they would escape removal until the next tick.
        Queue<?> particlesToAdd = getParticlesToAdd(engine);
        if (particlesToAdd == null) {
            return;
        }

        for (Object particleObj : particlesToAdd) {
            handleWaterParticle(particleObj);
        }
    }

    /**
     * Returns null when the field is unresolved, the value is not a Map, or the read fails; the
     * caller then skips all removal.
     */
    private static Map<?, ?> getParticlesByType(ParticleEngine engine) {
        if (PARTICLES_FIELD == null) {
            return null;
        }

        try {
            Object value = PARTICLES_FIELD.get(engine);
            return value instanceof Map<?, ?> map ? map : null;
        } catch (IllegalAccessException ignored) {
            return null;
        }
    }

    private static Queue<?> getParticlesToAdd(ParticleEngine engine) {
        if (PARTICLES_TO_ADD_FIELD == null) {
            return null;
        }

        try {
            Object value = PARTICLES_TO_ADD_FIELD.get(engine);
            return value instanceof Queue<?> queue ? queue : null;
        } catch (IllegalAccessException ignored) {
            return null;
        }
    }

    /**
     * Marks splash and water-drop particles removed so the engine drops them on its own tick;
     * every other particle type is left untouched.
     */
    private static void handleWaterParticle(Object particleObj) {
        if (particleObj instanceof SplashParticle splash) {
            splash.m_107274_();
            return;
        }
        if (particleObj instanceof WaterDropParticle drop) {
            drop.m_107274_();
        }
    }

    /**
     * Returns an empty immutable list when the level or player is missing or no wolves are in
     * range; otherwise it keeps only alive wolves whose shaking flag is true.
     */
    private static List<Wolf> findShakingWolves(Minecraft mc) {
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return List.of();
        }

        BlockPos center = mc.f_91074_.m_20183_();
        AABB box = new AABB(
                center.m_123341_() - WOLF_SEARCH_RADIUS, center.m_123342_() - WOLF_SEARCH_RADIUS, center.m_123343_() - WOLF_SEARCH_RADIUS,
                center.m_123341_() + WOLF_SEARCH_RADIUS, center.m_123342_() + WOLF_SEARCH_RADIUS, center.m_123343_() + WOLF_SEARCH_RADIUS
        );

        List<Wolf> wolves = mc.f_91073_.m_45976_(Wolf.class, box);
        if (wolves.isEmpty()) {
            return List.of();
        }

        List<Wolf> shaking = new ArrayList<>();
        for (Wolf wolf : wolves) {
            if (wolf.m_6084_() && getWolfBool(WOLF_IS_SHAKING, wolf)) {
                shaking.add(wolf);
            }
        }
        return shaking;
    }

    /**
     * Called by the splash provider for each spawn; outside the storm window it returns false
     * before querying entities. The box is 4 blocks wide and 3 tall around the spawn point, and
     * any alive shaking wolf inside it makes the result true.
     */
    static boolean shouldSuppressWolfWaterParticles(ClientLevel level, double x, double y, double z) {
        if (!AntimatterStormClient.isActive() && postStormTintTicks <= 0) {
            return false;
        }

        AABB area = new AABB(x - 2.0, y - 1.5, z - 2.0, x + 2.0, y + 1.5, z + 2.0);
        for (Wolf wolf : level.m_45976_(Wolf.class, area)) {
            if (wolf.m_6084_() && getWolfBool(WOLF_IS_SHAKING, wolf)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each shaking wolf gets four dust particles per tick.
     */
    private static void spawnRedWolfShakeParticles(Minecraft mc, List<Wolf> wolves) {
        if (mc.f_91073_ == null || wolves.isEmpty()) {
            return;
        }

        // Colour is nearly pure red (1.0, 0.04, 0.04) at scale 0.35.
        DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0f, 0.04f, 0.04f), 0.35f);
        for (Wolf wolf : wolves) {
            for (int i = 0; i < 4; i++) {
                // x and z fall within ±0.65 of the wolf's width, and y runs from 0.15 up to 0.15
                // plus 0.65 of its height; a width of 0.6 gives offsets between -0.39 and 0.39.
                double ox = (mc.f_91073_.f_46441_.m_188500_() - 0.5) * wolf.m_20205_() * 1.3;
                double oy = 0.15 + mc.f_91073_.f_46441_.m_188500_() * wolf.m_20206_() * 0.65;
                double oz = (mc.f_91073_.f_46441_.m_188500_() - 0.5) * wolf.m_20205_() * 1.3;
                mc.f_91073_.m_7106_(redDust, wolf.m_20185_() + ox, wolf.m_20186_() + oy, wolf.m_20189_() + oz, 0.0, 0.01, 0.0);
            }
        }
    }

    /**
     * Name lookup first, then the first declared field whose type is a Map.
     */
    private static Field findParticlesField() {
        Field named = findFieldByName(ParticleEngine.class, "particles");
        if (named != null) {
            return named;
        }

        for (Field field : ParticleEngine.class.getDeclaredFields()) {
            if (Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /**
     * Name lookup first, then the first declared field whose type is a Queue.
     */
    private static Field findParticlesToAddField() {
        Field named = findFieldByName(ParticleEngine.class, "particlesToAdd");
        if (named != null) {
            return named;
        }

        for (Field field : ParticleEngine.class.getDeclaredFields()) {
            if (Queue.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    private static Field findFieldByName(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * A field found by name is only accepted if it is a boolean; the fallback index counts only
     * boolean fields.
     */
    private static Field findWolfBoolField(String mappedName, int fallbackIndex) {
        Field named = findFieldByName(Wolf.class, mappedName);
        if (named != null && named.getType() == boolean.class) {
            return named;
        }

        List<Field> boolFields = Arrays.stream(Wolf.class.getDeclaredFields())
                .filter(field -> field.getType() == boolean.class)
                .toList();
        if (fallbackIndex >= 0 && fallbackIndex < boolFields.size()) {
            Field field = boolFields.get(fallbackIndex);
            field.setAccessible(true);
            return field;
        }
        return null;
    }

    /**
     * Returns false when the field is unresolved or the read fails, so no wolf then counts as
     * shaking.
     */
    private static boolean getWolfBool(Field field, Wolf wolf) {
        if (field == null) {
            return false;
        }

        try {
            return field.getBoolean(wolf);
        } catch (IllegalAccessException ignored) {
            return false;
        }
    }
}
