/*
 * Draws a lightning bolt entity as eight stacked 16-unit segments of blended, translucent box
 * sides: a trunk that zigzags from a drifted top down to the bolt's position, plus two short side
 * branches. A generator seeded from the bolt's f_20859_ field first records the trunk's summed
 * offsets. Each of four width passes then reseeds and replays the same draws, so every pass, and
 * every frame with the same seed, yields the same shape. The colour is picked from the bolt's
 * subclass or from AntimatterStormClient's storm state. The quad helper turns each segment into
 * four faces.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LightningBolt;
import net.dorrivik.planet_uni.entity.PurpleLightningBolt;
import net.dorrivik.planet_uni.entity.RedLightningBolt;

import org.joml.Matrix4f;

public final class AntimatterLightningRenderer extends EntityRenderer<LightningBolt> {
    /**
     * Quads use alpha-weighted additive colour blending, so overlapping passes brighten rather
     * than cover each other. The second callback restores plain blending so later draws are
     * unaffected. Depth testing stays on, but depth writes are off (colour true, depth false), so
     * terrain in front hides the bolt while the bolt hides nothing. Culling is off so each face
     * shows from both sides.
     */
    private static final RenderType DEPTH_LIGHTNING = RenderType.m_173215_(
            "planet_uni_depth_lightning",
            DefaultVertexFormat.f_85815_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            false,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(new RenderStateShard.ShaderStateShard(GameRenderer::m_172753_))
                    .m_110685_(new RenderStateShard.TransparencyStateShard("planet_uni_lightning_transparency",
                            () -> {
                                RenderSystem.enableBlend();
                                RenderSystem.blendFuncSeparate(
                                        GlStateManager.SourceFactor.SRC_ALPHA,
                                        GlStateManager.DestFactor.ONE,
                                        GlStateManager.SourceFactor.ONE,
                                        GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
                                );
                            },
                            () -> {
                                RenderSystem.disableBlend();
                                RenderSystem.defaultBlendFunc();
                            }))
                    .m_110663_(new RenderStateShard.DepthTestStateShard("<= ", 515))
                    .m_110661_(new RenderStateShard.CullStateShard(false))
                    .m_110687_(new RenderStateShard.WriteMaskStateShard(true, false))
                    .m_110691_(false)
    );

    public AntimatterLightningRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(LightningBolt bolt, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        float x = 0.0F;
        float z = 0.0F;
        // Reseeding from the bolt's field on every frame keeps the shape steady instead of
        // flickering to a new one each frame.
        long seed = bolt.f_20859_;
        float[] offsetX = new float[8];
        float[] offsetZ = new float[8];
        RandomSource random = RandomSource.m_216335_(seed);
        // Works from the top down. offsetX[i] holds the summed offsets of the steps above i, with
        // offsetX[7] = 0. After the loop, x and z hold the total drift.
        for (int i = 7; i >= 0; --i) {
            offsetX[i] = x;
            offsetZ[i] = z;
            // Each step adds nextInt(11) - 5, which is -5 to 5. Over eight steps the total drift x
            // and z can each range from -40 to 40.
            x += (float)(random.m_188503_(11) - 5);
            z += (float)(random.m_188503_(11) - 5);
        }

        float red = 0.45F;
        float green = 0.45F;
        float blue = 0.5F;
        // Subclass checks come first, so purple and red bolts keep their colour during a storm.
        // Only plain bolts turn red while the storm is active, and otherwise they are grey-blue.
        if (bolt instanceof PurpleLightningBolt) {
            red = 0.7F;
            green = 0.0F;
            blue = 1.0F;
        } else if (bolt instanceof RedLightningBolt) {
            red = 1.0F;
            green = 0.10F;
            blue = 0.10F;
        } else if (AntimatterStormClient.isActive()) {
            red = 1.0F;
            green = 0.10F;
            blue = 0.10F;
        }
        VertexConsumer vc = buffer.m_6299_(DEPTH_LIGHTNING);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // Pass widths are 0.1, 0.3, 0.5 and 0.7. With alpha 0.3 each, the four stacked layers make
        // the core brighter than the edges.
        for (int pass = 0; pass < 4; ++pass) {
            // The same seed on every pass makes each pass retrace the identical trunk and
            // branches.
            RandomSource segmentRandom = RandomSource.m_216335_(seed);

            for (int branch = 0; branch < 3; ++branch) {
                int segmentEnd = 7;
                int segmentStart = 0;
                // For example, branch 1 spans indices 6 down to 4 and branch 2 spans 5 down to 3,
                // while the trunk runs from 7 down to 0.
                if (branch > 0) {
                    segmentEnd = 7 - branch;
                }

                if (branch > 0) {
                    segmentStart = segmentEnd - 2;
                }

                // The trunk starts at -x, -z. It must run first and draw offsets exactly like the
                // loop above, so it retraces offsetX and ends at 0, 0, the bolt's own position.
                // Each branch starts where the trunk passes its segmentEnd.
                float px = offsetX[segmentEnd] - x;
                float pz = offsetZ[segmentEnd] - z;

                for (int idx = segmentEnd; idx >= segmentStart; --idx) {
                    float prevX = px;
                    float prevZ = pz;
                    if (branch == 0) {
                        // Trunk steps stay within -5 to 5, matching the first loop. Branch steps
                        // range from -15 to 15 so the branches splay outward.
                        px += (float)(segmentRandom.m_188503_(11) - 5);
                        pz += (float)(segmentRandom.m_188503_(11) - 5);
                    } else {
                        px += (float)(segmentRandom.m_188503_(31) - 15);
                        pz += (float)(segmentRandom.m_188503_(31) - 15);
                    }

                    // Only the trunk tapers toward the ground. On pass 0 at idx 7, the top edge is
                    // 0.1 × 1.7 = 0.17 and the bottom edge is 0.1 × 1.6 = 0.16. At idx 0 the
                    // bottom shrinks to 0.09, and branches keep one width.
                    float width = 0.1F + (float)pass * 0.2F;
                    if (branch == 0) {
                        width *= (float)idx * 0.1F + 1.0F;
                    }

                    float width2 = 0.1F + (float)pass * 0.2F;
                    if (branch == 0) {
                        width2 *= (float)(idx - 1) * 0.1F + 1.0F;
                    }

                    // The sign pairs walk the corners (-,-), (+,-), (+,+), (-,+) and back, giving
                    // the four sides of an open-ended box around the segment.
                    quad(matrix, vc, px, pz, idx, prevX, prevZ, red, green, blue, width, width2, false, false, true, false);
                    quad(matrix, vc, px, pz, idx, prevX, prevZ, red, green, blue, width, width2, true, false, true, true);
                    quad(matrix, vc, px, pz, idx, prevX, prevZ, red, green, blue, width, width2, true, true, false, true);
                    quad(matrix, vc, px, pz, idx, prevX, prevZ, red, green, blue, width, width2, false, true, false, false);
                }
            }
        }

        super.m_7392_(bolt, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(LightningBolt entity) {
        return TextureAtlas.f_118259_;
    }

    /**
     * Emits one quad: two corners at height idx × 16 around the new point (x0, z0), offset by
     * width2, and two at (idx + 1) × 16 around the previous point (x1, z1), offset by width. The
     * sign flags pick which corner pair forms this side. The vertex order goes bottom, top, top,
     * bottom, which keeps each quad's edges from crossing.
     */
    private static void quad(Matrix4f matrix, VertexConsumer vc, float x0, float z0, int idx,
                             float x1, float z1, float red, float green, float blue,
                             float width, float width2, boolean signX0, boolean signZ0,
                             boolean signX1, boolean signZ1) {
        vc.m_252986_(matrix, x0 + (signX0 ? width2 : -width2), (float)(idx * 16), z0 + (signZ0 ? width2 : -width2))
                .m_85950_(red, green, blue, 0.3F).m_5752_();
        vc.m_252986_(matrix, x1 + (signX0 ? width : -width), (float)((idx + 1) * 16), z1 + (signZ0 ? width : -width))
                .m_85950_(red, green, blue, 0.3F).m_5752_();
        vc.m_252986_(matrix, x1 + (signX1 ? width : -width), (float)((idx + 1) * 16), z1 + (signZ1 ? width : -width))
                .m_85950_(red, green, blue, 0.3F).m_5752_();
        vc.m_252986_(matrix, x0 + (signX1 ? width2 : -width2), (float)(idx * 16), z0 + (signZ1 ? width2 : -width2))
                .m_85950_(red, green, blue, 0.3F).m_5752_();
    }
}
