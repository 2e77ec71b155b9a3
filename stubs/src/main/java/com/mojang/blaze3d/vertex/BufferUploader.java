// Stand-in for Minecraft's BufferUploader (not served here): records each draw with the render state it was drawn under.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class BufferUploader {
    public static final List<Draw> DRAWS = new ArrayList<>();

    /**
     * Records a Draw snapshot of the current render state instead of uploading and drawing as
     * Minecraft does.
     */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        record(buffer, RenderSystem.getModelViewStack().m_85850_().m_252922_(), RenderSystem.getShader());
    }

    static void record(BufferBuilder.RenderedBuffer buffer, Matrix4f modelView, ShaderInstance shader) {
        DRAWS.add(new Draw(buffer, shader, RenderSystem.getShaderColor().clone(), Map.copyOf(RenderSystem.SHADER_TEXTURES),
                RenderSystem.blend, RenderSystem.depthTest, RenderSystem.depthMask, RenderSystem.cull, new Matrix4f(modelView)));
    }

    public record Draw(BufferBuilder.RenderedBuffer buffer, ShaderInstance shader, float[] shaderColor,
                       Map<Integer, ResourceLocation> textures, boolean blend, boolean depthTest, boolean depthMask,
                       boolean cull, Matrix4f modelView) {}
}
