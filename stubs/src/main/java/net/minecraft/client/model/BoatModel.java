// Stand-in for Minecraft's BoatModel (not served here): a boat hull (and chest) drawn as a list of parts.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends ListModel<Boat> {
    private final List<ModelPart> parts;

    public BoatModel(ModelPart root) { this.parts = List.copyOf(root.children.values()); }

    /**
     * Has only the bottom and chest bottom, unlike Minecraft's fuller boat.
     */
    public static LayerDefinition createBodyModel(boolean chest) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0F, 3.0F, 1.0F, (float) Math.PI / 2.0F, 0.0F, 0.0F));
        if (chest) {
            mesh.m_171576_().m_171599_("chest_bottom", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(0.0F, 0.0F, 0.0F, 12.0F, 8.0F, 12.0F, CubeDeformation.f_171458_),
                    PartPose.m_171419_(-2.0F, -5.0F, -6.0F));
        }
        return LayerDefinition.m_171565_(mesh, 128, chest ? 128 : 64);
    }

    /**
     * Poses nothing, whereas Minecraft swings the paddles here.
     */
    @Override public void m_6973_(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override public Iterable<ModelPart> m_6195_() { return parts; }
}
