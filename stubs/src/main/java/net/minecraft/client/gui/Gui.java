// Stand-in for Minecraft's Gui (not served here): the HUD with its tick count.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    protected final Minecraft minecraft;
    protected int tickCount;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public int m_93079_() { return tickCount; }
    public void tick() { tickCount++; }
}
