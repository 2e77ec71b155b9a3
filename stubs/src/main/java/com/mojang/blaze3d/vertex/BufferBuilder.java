// Stand-in for Minecraft's BufferBuilder (not served here): records every vertex it is given, with colour, uv, light and normal.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    public VertexFormat.Mode mode;
    public VertexFormat format;
    public boolean building;
    public int endedVertices;
    private Vertex current;

    public BufferBuilder() {}

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) throw new IllegalStateException("Already building!");
        this.mode = mode;
        this.format = format;
        this.building = true;
        vertices.clear();
        endedVertices = 0;
    }

    public RenderedBuffer m_231175_() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
        RenderedBuffer rendered = new RenderedBuffer(mode, format, List.copyOf(vertices));
        vertices.clear();
        return rendered;
    }

    /**
     * Each position call starts a new recorded Vertex that the later element calls fill in, rather
     * than writing bytes as Minecraft's builder does.
     */
    @Override public VertexConsumer m_5483_(double x, double y, double z) {
        current = new Vertex((float) x, (float) y, (float) z);
        vertices.add(current);
        return this;
    }
    @Override public VertexConsumer m_85950_(float r, float g, float b, float a) { current.r = r; current.g = g; current.b = b; current.a = a; return this; }
    @Override public VertexConsumer m_7421_(float u, float v) { current.u = u; current.v = v; return this; }
    @Override public VertexConsumer m_86008_(int overlay) { current.overlay = overlay; return this; }
    @Override public VertexConsumer m_85969_(int light) { current.light = light; return this; }
    @Override public VertexConsumer m_5601_(float x, float y, float z) { current.nx = x; current.ny = y; current.nz = z; return this; }
    /**
     * Only counts the vertex; Minecraft's builder also checks that every element of the format was
     * given.
     */
    @Override public void m_5752_() { endedVertices++; current = null; }

    public static final class Vertex {
        public final float x, y, z;
        public float r = 1, g = 1, b = 1, a = 1, u, v, nx, ny, nz;
        public int overlay, light;

        public Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

        @Override public String toString() { return "(" + x + ", " + y + ", " + z + " rgba " + r + "," + g + "," + b + "," + a + ")"; }
    }

    public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) {}
}
