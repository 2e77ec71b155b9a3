/*
 * Holds the client's copy of the storm state, which update writes and the fog, particle, splash
 * and wolf handlers read. The fields are volatile, so a write on one thread is visible to reads on
 * another. getIntensity turns the tick counts into a smoothed 0..1 strength, and tintResetNeeded
 * is a one-shot flag set by markTintResetNeeded and cleared by consumeTintResetNeeded.
 */
package net.dorrivik.planet_uni.client;

import net.minecraft.util.Mth;

public final class AntimatterStormClient {
    private static volatile boolean active;
    private static volatile int remainingTicks;
    private static volatile int totalTicks;
    private static volatile boolean tintResetNeeded;
    private static final float FADE_TICKS = 200.0f;

    private AntimatterStormClient() {
    }

    public static void update(boolean active, int remainingTicks, int totalTicks) {
        AntimatterStormClient.active = active;
        AntimatterStormClient.remainingTicks = remainingTicks;
        AntimatterStormClient.totalTicks = totalTicks;
    }

    public static boolean isActive() {
        return active;
    }

    public static int getRemainingTicks() {
        return remainingTicks;
    }

    /**
     * Example: total 1200, remaining 1100, partialTick 0 gives age 100, fadeIn 0.5, fadeOut
     * clamped to 1, min 0.5 and result 0.5; at remaining 50, fadeOut 0.25 gives 0.15625.
     */
    public static float getIntensity(float partialTick) {
        if (!active || totalTicks <= 0) {
            return 0.0f;
        }

        // Taking the max keeps total at or above remaining, so age never goes negative.
        float total = Math.max(totalTicks, remainingTicks);
        float remaining = remainingTicks - partialTick;
        float age = total - remaining;
        float fadeIn = Mth.m_14036_(age / FADE_TICKS, 0.0f, 1.0f);
        float fadeOut = Mth.m_14036_(remaining / FADE_TICKS, 0.0f, 1.0f);
        float intensity = Math.min(fadeIn, fadeOut);
        // Smoothstep (3t² − 2t³) eases both the start and the end of each fade.
        return intensity * intensity * (3.0f - 2.0f * intensity);
    }

    public static void markTintResetNeeded() {
        tintResetNeeded = true;
    }

    /**
     * Returns true once per mark and false until the next mark.
     */
    public static boolean consumeTintResetNeeded() {
        if (!tintResetNeeded) {
            return false;
        }
        tintResetNeeded = false;
        return true;
    }
}
