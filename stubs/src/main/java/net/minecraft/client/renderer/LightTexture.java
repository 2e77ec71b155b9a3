// Stand-in for Minecraft's LightTexture (not served here): whether the light layer is on, and packed light values.
package net.minecraft.client.renderer;

public class LightTexture {
    public boolean lightLayerOn;

    public static int m_109885_(int blockLight, int skyLight) { return blockLight << 4 | skyLight << 20; }

    public void m_109896_() { lightLayerOn = true; }
    public void m_109891_() { lightLayerOn = false; }
}
