/*
 * A player render layer that draws a flat textured square on the head when the head slot holds the
 * coscosmias block item. It pushes the pose, follows the head part's transform, offsets, emits one
 * four-vertex quad and pops the pose.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.dorrivik.planet_uni.block.ModBlocks;

public class CoscosmiasHeadLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation FLOWER_TEXTURE =
            new ResourceLocation("planet_uni", "textures/block/coscosmias_spore.png");

    public CoscosmiasHeadLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Any other head item returns before the pose stack is touched, so the push and pop below
        // always stay paired.
        if (!player.m_6844_(EquipmentSlot.HEAD).m_150930_(ModBlocks.COSCOSMIAS.get().m_5456_())) {
            return;
        }

        poseStack.m_85836_();
        // Applies the head's translation and rotation, so the square turns with the head.
        this.m_117386_().f_102808_.m_104299_(poseStack);
        // Fixed offset from the head's pivot that places the square relative to the head.
        poseStack.m_252880_(-0.22F, -0.37F, -0.29F);

        // The square is 0.38 units wide, centred on the translated point, and lies in the z = 0
        // plane.
        float halfSize = 0.19F;
        PoseStack.Pose pose = poseStack.m_85850_();
        VertexConsumer vertices = buffer.m_6299_(RenderType.m_110458_(FLOWER_TEXTURE));
        // Corners (−,−), (−,+), (+,+), (+,−) map to UV (0,0), (0,1), (1,1), (1,0), so the whole
        // texture covers the quad.
        vertex(vertices, pose, -halfSize, -halfSize, 0.0F, 0.0F, 0.0F, packedLight);
        vertex(vertices, pose, -halfSize, halfSize, 0.0F, 0.0F, 1.0F, packedLight);
        vertex(vertices, pose, halfSize, halfSize, 0.0F, 1.0F, 1.0F, packedLight);
        vertex(vertices, pose, halfSize, -halfSize, 0.0F, 1.0F, 0.0F, packedLight);

        // Restores the pose pushed above so later layers are unaffected.
        poseStack.m_85849_();
    }

    /**
     * Emits one vertex with its position transformed by the pose matrix, opaque white colour so
     * the texture is unchanged, the given UV, no overlay, packed light, and a (0, 0, −1) normal
     * transformed by the pose's normal matrix.
     */
    private static void vertex(VertexConsumer vertices, PoseStack.Pose pose, float x, float y, float z,
                               float u, float v, int packedLight) {
        vertices.m_252986_(pose.m_252922_(), x, y, z)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, -1.0F)
                .m_5752_();
    }
}
