// Stand-in for Minecraft's GameRenderer (not served here): the named shaders and the item activation it shows.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    private static final ShaderInstance LIGHTNING = new ShaderInstance("rendertype_lightning");
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
    private static final ShaderInstance PARTICLE = new ShaderInstance("particle");
    public ItemStack itemActivationItem;

    public static ShaderInstance m_172753_() { return LIGHTNING; }
    public static ShaderInstance m_172808_() { return POSITION; }
    public static ShaderInstance m_172811_() { return POSITION_COLOR; }
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
    public static ShaderInstance m_172820_() { return POSITION_TEX_COLOR; }
    public static ShaderInstance m_172829_() { return PARTICLE; }

    /**
     * Only stores the stack; Minecraft also restarts the activation animation timer and offsets.
     */
    public void m_109113_(ItemStack stack) { this.itemActivationItem = stack; }
}
