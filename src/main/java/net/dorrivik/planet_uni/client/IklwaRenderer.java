/*
 * Renders the thrown iklwa projectile with a custom baked model, turning it by the entity's
 * rotation values and spinning it while it returns.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.dorrivik.planet_uni.client.model.IklwaModel;
import net.dorrivik.planet_uni.entity.custom.IklwaProjectile;

public final class IklwaRenderer extends EntityRenderer<IklwaProjectile> {
    private final IklwaModel<IklwaProjectile> model;

    /**
     * The model is baked once per renderer from the layer registered under
     * IklwaModel.LAYER_LOCATION.
     */
    public IklwaRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new IklwaModel<>(context.m_174023_(IklwaModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(
            IklwaProjectile entity,
            float entityYaw,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight
    ) {
        // Every transform below stays inside this push, which is paired with the pop before super
        // is called.
        poseStack.m_85836_();
        // The model faces sideways, so 90 degrees is added to the yaw-derived angle, and the
        // second angle is negated.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(
                Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()) + 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
                -Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_())));

        if (entity.isReturning()) {
            // Spins 60 degrees per tick, with partialTick included so the turn is smooth between
            // ticks.
            poseStack.m_252781_(Axis.f_252403_.m_252977_((entity.f_19797_ + partialTick) * 60.0F));
        }

        // Render the model slightly smaller than full size.
        poseStack.m_85841_(0.92F, 0.92F, 0.92F);

        if (entity.isStuckInBlock()) {
            // A stuck spear is shifted along its length so the tip sinks into the block.
            poseStack.m_85837_(0.5625, 0.0, 0.0);
        }

        poseStack.m_85837_(-0.25, -0.03125, 0.03125);
        // The last argument comes from the entity's item stack and is passed through to the buffer
        // choice.
        VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                buffer,
                this.model.m_103119_(IklwaModel.TEXTURE_LOCATION),
                false,
                entity.m_7846_().m_41790_()
        );
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // Super is called after the pop, so it sees the untransformed pose.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(IklwaProjectile entity) {
        return IklwaModel.TEXTURE_LOCATION;
    }
}
