// Stand-in for Minecraft's EntityRenderer (not served here): the renderer base; keeps its shadow radius and counts renders.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;
    public int renderCalls;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        renderCalls++;
    }

    public abstract ResourceLocation m_5478_(T entity);
}
