// Stand-in for Minecraft's Tesselator (not served here): the one shared builder; end() hands it to BufferUploader.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }

    public BufferBuilder m_85915_() { return builder; }

    public void m_85914_() { BufferUploader.m_231202_(builder.m_231175_()); }
}
