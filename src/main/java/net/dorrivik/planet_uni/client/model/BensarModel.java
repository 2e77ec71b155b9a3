/*
 * Builds and animates a four-legged entity model. createBodyLayer describes the geometry, the
 * constructor looks up the named parts in the baked root, m_6973_ poses the head and legs each
 * frame, and m_7695_ draws the model. Every part is created under the root part bb_main, so posing
 * and drawing both go through that one part. The baby variant reuses the adult geometry and
 * differs only in fixed values that the constructor writes into the parts when its baby flag is
 * true.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class BensarModel<T extends Entity> extends EntityModel<T> {
	/**
	 * The adult and baby layers are registered under separate locations, but the same geometry
	 * method defines both of them.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
		new ModelLayerLocation(new ResourceLocation("planet_uni", "bensar"), "main");
	public static final ModelLayerLocation BABY_LAYER_LOCATION =
		new ModelLayerLocation(new ResourceLocation("planet_uni", "bensar_baby"), "main");

	private final ModelPart bbMain;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightBackLeg;
	private final ModelPart leftBackLeg;

	/**
	 * This is the adult form, the same as passing false for baby.
	 */
	public BensarModel(ModelPart root) {
		this(root, false);
	}

	public BensarModel(ModelPart root, boolean baby) {
		// Each lookup name must match a child registered in createBodyLayer. head_cube is not
		// looked up because it hangs under head and follows whatever is set on head.
		this.bbMain = root.m_171324_("bb_main");
		this.body = bbMain.m_171324_("body_r1");
		this.head = bbMain.m_171324_("head");
		this.rightFrontLeg = bbMain.m_171324_("leg_front_right");
		this.leftFrontLeg = bbMain.m_171324_("leg_front_left");
		this.rightBackLeg = bbMain.m_171324_("leg_back_right");
		this.leftBackLeg = bbMain.m_171324_("leg_back_left");

		// This runs only after all six fields are assigned, because configureBabyModel writes into
		// those parts.
		if (baby) {
			configureBabyModel();
		}
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition bb_main = partdefinition.m_171599_("bb_main",
			CubeListBuilder.m_171558_(),
			PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Only head gets a child of its own; the body and the legs are direct children of bb_main.
		bb_main.m_171599_("body_r1",
			CubeListBuilder.m_171558_()
				.m_171514_(28, 10)
				.m_171488_(-6.0F, -10.0F, -3.0F, 10.0F, 16.0F, 8.0F, CubeDeformation.f_171458_),
			PartPose.m_171423_(1.0F, -9.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition head = bb_main.m_171599_("head",
			CubeListBuilder.m_171558_(),
			PartPose.m_171419_(0.0F, -13.5F, 4.0F));

		head.m_171599_("head_cube",
			CubeListBuilder.m_171558_()
				.m_171480_()
				.m_171514_(0, 0)
				.m_171488_(-4.0F, -4.5F, 0.0F, 8.0F, 9.0F, 8.0F, CubeDeformation.f_171458_)
				.m_171555_(false),
			PartPose.m_171423_(0.0F, 0.0F, 8.0F, 0.0F, 3.1415927F, 0.0F));

		// These four names are the ones the constructor looks up. The left legs sit at x = 3 and
		// the right legs at x = -3, with the front pair at z = 3 and the back pair at z = -7.
		bb_main.m_171599_("leg_front_left",
			CubeListBuilder.m_171558_()
				.m_171480_()
				.m_171514_(0, 24)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, CubeDeformation.f_171458_)
				.m_171555_(false),
			PartPose.m_171419_(3.0F, -6.0F, 3.0F));

		bb_main.m_171599_("leg_front_right",
			CubeListBuilder.m_171558_()
				.m_171480_()
				.m_171514_(0, 24)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, CubeDeformation.f_171458_)
				.m_171555_(false),
			PartPose.m_171419_(-3.0F, -6.0F, 3.0F));

		bb_main.m_171599_("leg_back_left",
			CubeListBuilder.m_171558_()
				.m_171480_()
				.m_171514_(0, 24)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, CubeDeformation.f_171458_)
				.m_171555_(false),
			PartPose.m_171419_(3.0F, -6.0F, -7.0F));

		bb_main.m_171599_("leg_back_right",
			CubeListBuilder.m_171558_()
				.m_171480_()
				.m_171514_(0, 24)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, CubeDeformation.f_171458_)
				.m_171555_(false),
			PartPose.m_171419_(-3.0F, -6.0F, -7.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 34);
	}

	/**
	 * This returns identical geometry, so any change to createBodyLayer changes the baby too. The
	 * baby look comes only from configureBabyModel.
	 */
	public static LayerDefinition createBabyBodyLayer() {
		return createBodyLayer();
	}

	/**
	 * Writes fixed constants that do not depend on the entity. All four legs share the same three
	 * values at the start. They differ only in the sign on one position (2 or -2, by side) and in
	 * another position (2 or -4, front or back).
	 */
	private void configureBabyModel() {
		body.f_233553_ = 0.6F;
		body.f_233554_ = 0.5F;
		body.f_233555_ = 0.625F;
		body.f_104200_ = 0.6F;
		body.f_104201_ = -5.5F;

		head.f_233554_ = 0.8888889F;
		head.f_104201_ = -9.0F;
		head.f_104202_ = 3.0F;

		leftFrontLeg.f_233553_ = 0.5F;
		leftFrontLeg.f_233554_ = 0.5F;
		leftFrontLeg.f_233555_ = 0.5F;
		leftFrontLeg.f_104200_ = 2.0F;
		leftFrontLeg.f_104201_ = -3.0F;
		leftFrontLeg.f_104202_ = 2.0F;

		rightFrontLeg.f_233553_ = 0.5F;
		rightFrontLeg.f_233554_ = 0.5F;
		rightFrontLeg.f_233555_ = 0.5F;
		rightFrontLeg.f_104200_ = -2.0F;
		rightFrontLeg.f_104201_ = -3.0F;
		rightFrontLeg.f_104202_ = 2.0F;

		leftBackLeg.f_233553_ = 0.5F;
		leftBackLeg.f_233554_ = 0.5F;
		leftBackLeg.f_233555_ = 0.5F;
		leftBackLeg.f_104200_ = 2.0F;
		leftBackLeg.f_104201_ = -3.0F;
		leftBackLeg.f_104202_ = -4.0F;

		rightBackLeg.f_233553_ = 0.5F;
		rightBackLeg.f_233554_ = 0.5F;
		rightBackLeg.f_233555_ = 0.5F;
		rightBackLeg.f_104200_ = -2.0F;
		rightBackLeg.f_104201_ = -3.0F;
		rightBackLeg.f_104202_ = -4.0F;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {

		// Converts degrees to radians. For example, a netHeadYaw of 90 gives about 1.5708.
		float yawRad = netHeadYaw * ((float) Math.PI / 180F);
		float pitchRad = headPitch * ((float) Math.PI / 180F);

		// This is set to π on every call, so bbMain does not depend on entity state. The head's
		// yaw goes into one field and its negated pitch into another.
		bbMain.f_104204_ = (float) Math.PI;
		head.f_104204_ = yawRad;
		head.f_104203_ = -pitchRad;

		// Example: limbSwing 10 and limbSwingAmount 0.5 give a speed of 6.662 and an amount of
		// 0.7. A limbSwingAmount of zero makes the value for every leg zero.
		float speed = limbSwing * 0.6662F;
		float amount = limbSwingAmount * 1.4F;

		// The diagonal pairs share an argument: right-back with left-front, and left-back with
		// right-front. Each pair therefore always gets the same value, and the second pair's
		// argument is shifted by π.
		rightBackLeg.f_104203_ = Mth.m_14089_(speed) * amount;
		leftBackLeg.f_104203_ = Mth.m_14089_(speed + (float) Math.PI) * amount;
		rightFrontLeg.f_104203_ = Mth.m_14089_(speed + (float) Math.PI) * amount;
		leftFrontLeg.f_104203_ = Mth.m_14089_(speed) * amount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
							   int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is passed on, because every other part is one of its descendants in the
		// layer.
		bbMain.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
