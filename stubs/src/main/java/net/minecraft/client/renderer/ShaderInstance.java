// Stand-in for Minecraft's ShaderInstance (not served here): a named shader.
package net.minecraft.client.renderer;

public class ShaderInstance {
    public final String name;

    public ShaderInstance(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
