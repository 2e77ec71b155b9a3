package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.dorrivik.planet_uni.client.model.IklwaModel;

/**
 * Draws the iklwa in the hand views. ModItemModelProvider points only those perspectives at
 * builtin/entity, and its transforms place the model, so every call draws it the same way.
 */
public final class IklwaItemRenderer extends BlockEntityWithoutLevelRenderer {
    private final IklwaModel<?> model;

    /**
     * IklwaItem creates this on the first renderer request, after the layer definitions are
     * registered, so the model can be baked here once.
     */
    public IklwaItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        this.model = new IklwaModel<>(Minecraft.m_91087_().m_167973_().m_171103_(IklwaModel.LAYER_LOCATION));
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
                          MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Same texture and render type as the thrown projectile; an enchanted stack keeps its glint.
        poseStack.m_85836_();
        VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                buffer,
                this.model.m_103119_(IklwaModel.TEXTURE_LOCATION),
                false,
                stack.m_41790_()
        );
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
