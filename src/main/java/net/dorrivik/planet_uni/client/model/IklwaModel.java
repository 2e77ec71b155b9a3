/*
 * A static entity model made of four thin cuboids in a single part, with its own layer location
 * and texture path. The constructor takes that part from the baked layer. The animation method
 * leaves it untouched, and rendering forwards every argument to it.
 */
package net.dorrivik.planet_uni.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public final class IklwaModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("planet_uni", "iklwa"), "main");
    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("planet_uni", "textures/entity/iklwa.png");
    /**
     * This is looked up as bb_main, the only child that createBodyLayer registers.
     */
    private final ModelPart bbMain;

    public IklwaModel(ModelPart root) {
        this.bbMain = root.m_171324_("bb_main");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // All four cuboids belong to one part at the origin, so they can never move relative to
        // one another. The 21-long cuboid starts at x = -4, and the 5-long one spans -9 to -4, so
        // the two meet end to end.
        root.m_171599_("bb_main", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -1.0F, 21.0F, 1.0F, 1.0F, CubeDeformation.f_171458_)
                .m_171514_(44, 16).m_171488_(-9.0F, 0.0F, -1.0F, 5.0F, 1.0F, 1.0F, CubeDeformation.f_171458_)
                .m_171514_(0, 4).m_171488_(-6.0F, 0.0F, 0.0F, 3.0F, 1.0F, 1.0F, CubeDeformation.f_171458_)
                .m_171514_(0, 6).m_171488_(-6.0F, 0.0F, -2.0F, 3.0F, 1.0F, 1.0F, CubeDeformation.f_171458_),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * This does nothing, so the part keeps its layer pose for every entity and every frame.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour values pass through unchanged.
        this.bbMain.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
