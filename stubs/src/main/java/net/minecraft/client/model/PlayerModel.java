// Stand-in for Minecraft's PlayerModel (not served here): the humanoid player model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root) { super(root); }

    public static LayerDefinition createLayer() { return LayerDefinition.m_171565_(createMesh(), 64, 64); }
}
