// Stand-in for Minecraft's RenderSystem (not served here): keeps shader colour, shader, textures, blend/depth/cull flags and matrices.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexSorting;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/**
 * Calls here only store values in these fields; unlike Minecraft's RenderSystem, nothing reaches
 * OpenGL.
 */
public class RenderSystem {
    public static final Map<Integer, ResourceLocation> SHADER_TEXTURES = new HashMap<>();
    public static final List<ShaderInstance> SHADERS_SET = new ArrayList<>();
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static ShaderInstance shader;
    public static boolean blend, depthTest = true, depthMask = true, cull = true;
    public static Object[] blendFunc = {GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO};
    public static Matrix4f projectionMatrix = new Matrix4f();
    public static VertexSorting vertexSorting = VertexSorting.BY_DISTANCE;
    private static Matrix4f savedProjection;
    private static final PoseStack modelViewStack = new PoseStack();
    public static Matrix4f modelViewMatrix = new Matrix4f();

    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static float[] getShaderColor() { return shaderColor; }
    /**
     * SHADERS_SET logs every shader set, a list Minecraft's RenderSystem does not keep.
     */
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier.get(); SHADERS_SET.add(shader); }
    public static ShaderInstance getShader() { return shader; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { SHADER_TEXTURES.put(unit, texture); }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void blendFuncSeparate(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb,
                                         GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
        blendFunc = new Object[] {srcRgb, dstRgb, srcAlpha, dstAlpha};
    }
    public static void defaultBlendFunc() {
        blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void depthMask(boolean mask) { depthMask = mask; }
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) { projectionMatrix = new Matrix4f(matrix); vertexSorting = sorting; }
    public static void backupProjectionMatrix() { savedProjection = new Matrix4f(projectionMatrix); }
    public static void restoreProjectionMatrix() { if (savedProjection != null) projectionMatrix = savedProjection; savedProjection = null; }
    public static PoseStack getModelViewStack() { return modelViewStack; }
    /**
     * reset has no counterpart in Minecraft's RenderSystem; it restores this stub's defaults and
     * also clears BufferUploader.DRAWS.
     */
    public static void reset() {
        setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        shader = null;
        SHADERS_SET.clear();
        SHADER_TEXTURES.clear();
        blend = false; depthTest = true; depthMask = true; cull = true;
        defaultBlendFunc();
        BufferUploader.DRAWS.clear();
    }
    public static void applyModelViewMatrix() { modelViewMatrix = new Matrix4f(modelViewStack.m_85850_().m_252922_()); }
}
