// Stand-in for Forge's ForgeGui (not served here): the HUD with the left and right heights overlays reserve.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    public int leftHeight = 39;

    public ForgeGui(Minecraft minecraft) { super(minecraft); }
}
