/*
 * Renders Bensar mobs with one shared texture, choosing the adult or the baby model and the shadow
 * size on every render call.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dorrivik.planet_uni.client.model.BensarModel;
import net.dorrivik.planet_uni.entity.custom.Bensar;

public class BensarRenderer extends MobRenderer<Bensar, BensarModel<Bensar>> {
    private static final ResourceLocation BENSAR_TEXTURE =
            new ResourceLocation("planet_uni", "textures/entity/bensar.png");

    private final BensarModel<Bensar> adultModel;
    private final BensarModel<Bensar> babyModel;

    public BensarRenderer(EntityRendererProvider.Context context) {
        // The adult model is passed as the initial model, with a shadow radius of 0.7.
        super(context, new BensarModel<>(context.m_174023_(BensarModel.LAYER_LOCATION)), 0.7F);
        adultModel = this.f_115290_;
        // The baby model is baked from its own layer, and its constructor takes the extra true
        // argument.
        babyModel = new BensarModel<>(context.m_174023_(BensarModel.BABY_LAYER_LOCATION), true);
    }

    @Override
    public void m_7392_(Bensar bensar, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // One renderer instance draws every Bensar, so the model and shadow must be reset before
        // super renders each entity; otherwise the previous entity's choice would carry over.
        // Babies get half the shadow (0.35).
        this.f_115290_ = bensar.m_6162_() ? babyModel : adultModel;
        this.f_114477_ = bensar.m_6162_() ? 0.35F : 0.7F;
        super.m_7392_(bensar, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(Bensar bensar) {
        return BENSAR_TEXTURE;
    }
}
