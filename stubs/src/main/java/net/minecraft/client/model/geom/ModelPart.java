// Stand-in for Minecraft's ModelPart (not served here): a baked part with pose, scale, boxes and children; render emits each box's quads.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeDefinition;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, zRot;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    public boolean visible = true;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void loadPose(PartPose pose) {
        f_104200_ = pose.x(); f_104201_ = pose.y(); f_104202_ = pose.z();
        f_104203_ = pose.xRot(); f_104204_ = pose.yRot(); zRot = pose.zRot();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("No part named " + name);
        return child;
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || zRot != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
        }
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // Lacks Minecraft's skipDraw flag, so a visible part always emits its own boxes.
        if (!visible || (cubes.isEmpty() && children.isEmpty())) return;
        poseStack.m_85836_();
        m_104299_(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : cubes) cube.emit(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    public static final class Cube {
        private static final int[][] FACES = {
            {1, 0, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, -1, 0}, {1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0},
            {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, -1, 0, 0}, {1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 0, 0, -1},
            {1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0}, {0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1}};
        public final float minX, minY, minZ, maxX, maxY, maxZ, u0, v0, u1, v1;

        /**
         * Gives every face the whole box texture area, u from texU to texU + 2 × (depth + width)
         * and v from texV to texV + depth + height; Minecraft cuts that area into one rectangle
         * per face. For a 28×16×3 box at offset 0,0 on a 128×64 texture, u runs 0 to 0.484 and v 0
         * to 0.297.
         */
        public Cube(CubeDefinition d, int texWidth, int texHeight) {
            minX = d.x() - d.grow().growX(); minY = d.y() - d.grow().growY(); minZ = d.z() - d.grow().growZ();
            maxX = d.x() + d.width() + d.grow().growX(); maxY = d.y() + d.height() + d.grow().growY(); maxZ = d.z() + d.depth() + d.grow().growZ();
            float ua = d.texU() / texWidth, ub = (d.texU() + 2 * (d.depth() + d.width())) / texWidth;
            u0 = d.mirror() ? ub : ua; u1 = d.mirror() ? ua : ub;
            v0 = d.texV() / texHeight; v1 = (d.texV() + d.depth() + d.height()) / texHeight;
        }

        void emit(PoseStack.Pose pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normal = pose.m_252943_();
            float[] xs = {minX / 16.0F, maxX / 16.0F}, ys = {minY / 16.0F, maxY / 16.0F}, zs = {minZ / 16.0F, maxZ / 16.0F};
            float[][] uvs = {{u1, v1}, {u0, v1}, {u0, v0}, {u1, v0}};
            for (int[] f : FACES) {
                for (int i = 0; i < 4; i++) {
                    buffer.m_252986_(matrix, xs[f[i * 3]], ys[f[i * 3 + 1]], zs[f[i * 3 + 2]]).m_85950_(r, g, b, a)
                            .m_7421_(uvs[i][0], uvs[i][1]).m_86008_(overlay).m_85969_(light).m_252939_(normal, f[12], f[13], f[14]).m_5752_();
                }
            }
        }
    }
}
