// Stand-in for Minecraft's FogRenderer (not served here): records when fog is switched off.
package net.minecraft.client.renderer;

public class FogRenderer {
    public static int noFogCalls;

    public static void m_109017_() { noFogCalls++; }
}
