// Stand-in for Minecraft's VertexBuffer (not served here): keeps the uploaded buffer and records each draw of it.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

public class VertexBuffer {
    public static VertexBuffer bound;
    public BufferBuilder.RenderedBuffer uploaded;

    public VertexBuffer(Usage usage) {}

    public void m_85921_() { bound = this; }
    public static void m_85931_() { bound = null; }

    public void m_231221_(BufferBuilder.RenderedBuffer buffer) {
        if (bound != this) throw new IllegalStateException("Vertex buffer is not bound");
        uploaded = buffer;
    }

    /**
     * Records the draw through BufferUploader; the projection argument is ignored and nothing
     * reaches OpenGL.
     */
    public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
        if (bound != this) throw new IllegalStateException("Vertex buffer is not bound");
        BufferUploader.record(uploaded, modelView, shader);
    }

    public enum Usage { STATIC, DYNAMIC }
}
