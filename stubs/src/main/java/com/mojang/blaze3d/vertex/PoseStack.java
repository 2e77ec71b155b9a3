// Stand-in for Minecraft's PoseStack (not served here): a stack of joml pose and normal matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.addLast(new Pose(new Matrix4f(), new Matrix3f())); }

    public void m_85836_() { Pose p = poses.getLast(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
    public void m_85849_() { if (poses.size() == 1) throw new IllegalStateException("popPose on the bottom pose"); poses.removeLast(); }
    public Pose m_85850_() { return poses.getLast(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }
    public void m_85841_(float x, float y, float z) {
        Pose p = poses.getLast();
        p.pose.scale(x, y, z);
        // Non-uniform scales set the normal matrix to plain reciprocals, where Minecraft also
        // multiplies them by an inverse cube root of their product.
        if (x != y || y != z) p.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        else if (x < 0) p.normal.scale(-1.0F);
    }
    public void m_252781_(Quaternionf rotation) { Pose p = poses.getLast(); p.pose.rotate(rotation); p.normal.rotate(rotation); }
    public void m_166856_() { Pose p = poses.getLast(); p.pose.identity(); p.normal.identity(); }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }

        public Matrix4f m_252922_() { return pose; }
        public Matrix3f m_252943_() { return normal; }
    }
}
