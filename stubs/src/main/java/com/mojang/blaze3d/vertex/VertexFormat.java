// Stand-in for Minecraft's VertexFormat (not served here): a named vertex layout and the draw modes.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }

    @Override public String toString() { return name; }

    public enum Mode { LINES, TRIANGLES, QUADS }
}
