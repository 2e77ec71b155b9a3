// Stand-in for Minecraft's SignRenderer (not served here): the sign renderer, holding the sign materials of the known wood types.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public final Map<WoodType, ResourceLocation> materials;

    public SignRenderer(BlockEntityRendererProvider.Context context) { this(Sheets.SIGN_MATERIALS); }

    protected SignRenderer(Map<WoodType, ResourceLocation> materials) { this.materials = Map.copyOf(materials); }
}
