// Stand-in for Minecraft's HangingSignRenderer (not served here): the hanging sign renderer, with the hanging sign materials.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.Sheets;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(Sheets.HANGING_SIGN_MATERIALS); }
}
