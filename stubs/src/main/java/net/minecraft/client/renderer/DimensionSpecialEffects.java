// Stand-in for Minecraft's DimensionSpecialEffects (not served here): per-dimension sky effects with Forge's overridable render hooks.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public abstract class DimensionSpecialEffects {
    /**
     * Starts empty, so lookups fall back to the default; Minecraft's holds overworld, nether and
     * end.
     */
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
    private static final DimensionSpecialEffects DEFAULT = new OverworldEffects();

    public static DimensionSpecialEffects forType(ResourceLocation effectsLocation) {
        return EFFECTS.getOrDefault(effectsLocation, DEFAULT);
    }

    /**
     * Fixed orange, linear alpha; Minecraft's sunrise colour and alpha both vary.
     */
    public float[] m_7518_(float timeOfDay, float partialTick) {
        float c = Mth.m_14089_(timeOfDay * ((float) Math.PI * 2.0F));
        return Math.abs(c) > 0.4F ? null : new float[] {1.0F, 0.5F, 0.25F, 1.0F - Math.abs(c) / 0.4F};
    }

    public void adjustLightmapColors(ClientLevel level, float partialTick, float skyDarken, float skyLight, float blockLight,
                                     int pixelX, int pixelY, Vector3f colors) {}

    public boolean renderClouds(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, double camX, double camY,
                                double camZ, Matrix4f projectionMatrix) { return false; }

    public boolean renderSnowAndRain(ClientLevel level, int ticks, float partialTick, LightTexture lightTexture, double camX,
                                     double camY, double camZ) { return false; }

    public boolean tickRain(ClientLevel level, int ticks, Camera camera) { return false; }

    public static class OverworldEffects extends DimensionSpecialEffects {}
}
