// Stand-in for Minecraft's Particle (not served here): a particle's level, position, motion, colour and removed flag.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    public final ClientLevel level;
    public double x, y, z;
    public float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;
    public boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_107253_(float red, float green, float blue) { rCol = red; gCol = green; bCol = blue; }
    public void m_107274_() { removed = true; }
    public boolean m_107276_() { return !removed; }
}
