// Stand-in for Minecraft's VertexSorting (not served here): a named sorting choice.
package com.mojang.blaze3d.vertex;

public record VertexSorting(String name) {
    public static final VertexSorting f_276633_ = new VertexSorting("orthographic_z");
    public static final VertexSorting BY_DISTANCE = new VertexSorting("by_distance");
}
