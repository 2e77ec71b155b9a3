// Stand-in for Minecraft's NoiseThresholdCountPlacement (not served here): one count below the noise level, another above it.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/**
 * Only stores and writes its three settings; Minecraft's version also counts positions by noise.
 */
public class NoiseThresholdCountPlacement extends PlacementModifier {
    private final double noiseLevel;
    private final int belowNoise;
    private final int aboveNoise;

    private NoiseThresholdCountPlacement(double noiseLevel, int belowNoise, int aboveNoise) {
        super("minecraft:noise_threshold_count"); this.noiseLevel = noiseLevel; this.belowNoise = belowNoise; this.aboveNoise = aboveNoise;
    }

    public static NoiseThresholdCountPlacement m_191756_(double noiseLevel, int belowNoise, int aboveNoise) { return new NoiseThresholdCountPlacement(noiseLevel, belowNoise, aboveNoise); }

    @Override
    protected void writeSettings(JsonObject json) {
        json.addProperty("above_noise", aboveNoise);
        json.addProperty("below_noise", belowNoise);
        json.addProperty("noise_level", noiseLevel);
    }
}
