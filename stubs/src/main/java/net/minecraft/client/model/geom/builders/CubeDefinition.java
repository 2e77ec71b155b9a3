// Stand-in for Minecraft's CubeDefinition (not served here): one box of a part, with its texture offset and mirror flag.
package net.minecraft.client.model.geom.builders;

public record CubeDefinition(float texU, float texV, float x, float y, float z, float width, float height, float depth,
                             CubeDeformation grow, boolean mirror) {}
