// Stand-in for Minecraft's BoatRenderer (not served here): draws a boat model (plain or chest) with the texture of its type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chestBoat;
    private final ListModel<Boat> model;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.f_114477_ = 0.8F;
        this.chestBoat = chestBoat;
        this.model = new BoatModel(BoatModel.createBodyModel(chestBoat).m_171564_());
    }

    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return Pair.of(new ResourceLocation("textures/entity/" + (chestBoat ? "chest_boat/" : "boat/") + boat.m_28554_().getName() + ".png"), model);
    }

    @Override
    public void m_7392_(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        Pair<ResourceLocation, ListModel<Boat>> pair = getModelWithLocation(boat);
        // Minecraft translates, rotates and scales the pose here and wobbles a hurt boat, but this
        // stub draws with the pose unchanged.
        poseStack.m_85836_();
        pair.getSecond().m_7695_(poseStack, buffer.m_6299_(pair.getSecond().m_103119_(pair.getFirst())), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(boat, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override public ResourceLocation m_5478_(Boat boat) { return getModelWithLocation(boat).getFirst(); }
}
