/*
 * Draws extra sky layers on the client: a fullscreen tint or storm wash, a second star field, a
 * coloured lightning flash, two textured moons and a tilted textured ring band, plus dark and red
 * overlays over the finished frame during a storm. onRenderLevelStage is the only entry point; it
 * returns unless a client level exists and its m_46472_ value is Level.f_46428_, then dispatches
 * by render stage. Ring and star geometry are built once into static VertexBuffer fields and
 * reused, while overlays and moons are rebuilt on every call through the shared Tesselator
 * builder. Each draw helper sets blend, depth and shader colour state and resets it afterwards,
 * and AntimatterStormClient supplies the storm state that recolours several layers.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexSorting;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorrivik.planet_uni.entity.PurpleLightningBolt;
import net.dorrivik.planet_uni.entity.RedLightningBolt;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "planet_uni", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SkyRingsRenderer {
	private static final ResourceLocation RINGS_TEXTURE = new ResourceLocation("planet_uni",
			"textures/models/ring.png");
	private static final ResourceLocation HALLANIA_TEXTURE = new ResourceLocation("planet_uni",
			"textures/models/hallania.png");
	private static final ResourceLocation CYNADIA_TEXTURE = new ResourceLocation("planet_uni",
			"textures/models/cynadia.png");
	/**
	 * Each segment adds two quads, or eight vertices, so 256 segments put 2048 vertices in
	 * ringBuffer.
	 */
	private static final int SEGMENTS = 256;
	/**
	 * The band is a cylinder of radius 180·cos 24° ≈ 164.4 reaching ±180·sin 24° ≈ ±73.2 up and
	 * down.
	 */
	private static final float RADIUS = 180.0F;
	private static final float BAND_HALF_ANGLE_DEG = 24.0F;
	/**
	 * Applied after the camera rotations, so the band keeps a fixed slant in the sky whichever way
	 * the player looks.
	 */
	private static final float RING_TILT_X = -115.0F;
	private static final float RING_TILT_Z = 0.0F;
	private static final float DARK_POWER = 1.1F;
	/**
	 * Per-vertex alpha is 89 on the middle line and 255 at the two edges, and the GPU interpolates
	 * between them across each quad.
	 */
	private static final float RING_ALPHA_HORIZON = 0.35F;
	private static final float RING_ALPHA_EDGE = 1.0F;
	/**
	 * Ring shader colour runs from 1.0 at time 0.5 up to 1.6 at time 0, as computed by
	 * getDayBrightness.
	 */
	private static final float RING_DAY_BRIGHTNESS = 0.6F;
	private static final float STORM_RING_RED_BOOST = 2.2F;
	/**
	 * Tick shift applied to the star brightness curve in renderExtendedStars.
	 */
	private static final float STAR_EXTENSION_TICKS = 1000.0F;
	/**
	 * Built on first use by ensureRingBuffer and kept for the life of the class;
	 * extendedStarsBuffer follows the same pattern.
	 */
	private static VertexBuffer ringBuffer;
	private static VertexBuffer extendedStarsBuffer;

	private SkyRingsRenderer() {
	}

	@SubscribeEvent
	public static void onRenderLevelStage(RenderLevelStageEvent event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ != null) {
			if (mc.f_91073_.m_46472_() != Level.f_46428_) {
				return;
			} else {
				// In AFTER_SKY the order matters because depth testing is off for every layer:
				// later draws simply cover earlier ones, so the tint goes under stars, moons and
				// finally the rings.
				RenderLevelStageEvent.Stage stage = event.getStage();
				if (stage == RenderLevelStageEvent.Stage.AFTER_SKY) {
					if (AntimatterStormClient.isActive()) {
						// During a storm a black wash with alpha equal to the storm intensity
						// replaces the blue dusk tint.
						float storm = AntimatterStormClient.getIntensity(event.getPartialTick());
						renderFullscreenOverlay(0.0F, 0.0F, 0.0F, storm);
					} else {
						float darkening = computeDarkening(mc.f_91073_, event.getPartialTick());
						renderSkyTint(darkening);
					}

					renderExtendedStars(event);
					renderLightningFlash(mc.f_91073_, event.getPartialTick());
					// Moons fade out as the storm grows, and they are skipped once storm intensity
					// reaches 0.999.
					float moonBrightness = 1.0F - AntimatterStormClient.getIntensity(event.getPartialTick());
					if (moonBrightness > 0.001F) {
						renderCustomMoons(event, moonBrightness);
					}

					renderRings(event);
				}

				if (stage == RenderLevelStageEvent.Stage.AFTER_WEATHER
						|| stage == RenderLevelStageEvent.Stage.AFTER_LEVEL) {
					// Resets the global shader colour only when AntimatterStormClient reports that
					// a reset is pending.
					if (AntimatterStormClient.consumeTintResetNeeded()) {
						RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
					}
				}

				if (stage == RenderLevelStageEvent.Stage.AFTER_LEVEL && AntimatterStormClient.isActive()) {
					float storm = AntimatterStormClient.getIntensity(event.getPartialTick());
					if (storm > 0.001F) {
						// dayDarkFactor saturates once day reaches about 0.74, because day·1.35 is
						// then at least 1.
						float day = getDayFactor(mc.f_91073_, event.getPartialTick());
						float dayDarkFactor = Mth.m_14036_(day * 1.35F, 0.0F, 1.0F);
						// Example at full storm: day 1 gives darkAlpha 0.16 + 0.4 = 0.56, under
						// the 0.62 cap, and redAlpha 0.08; day 0 gives darkAlpha 0.16.
						float darkAlpha = storm * (0.16F + 0.4F * dayDarkFactor);
						float redAlpha = storm * 0.08F;
						renderFullscreenOverlay(0.0F, 0.0F, 0.0F, Mth.m_14036_(darkAlpha, 0.0F, 0.62F));
						renderFullscreenOverlay(0.55F, 0.03F, 0.03F, Mth.m_14036_(redAlpha, 0.0F, 0.16F));
					}
				}

			}
		}
	}

	private static float getDayFactor(ClientLevel level, float partialTick) {
		float time = level.m_46942_(partialTick);
		// Treats time as a fraction of a full turn: time 0 gives 1 and time 0.5 gives 0; the clamp
		// only absorbs float overshoot.
		float day = Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F;
		return Mth.m_14036_(day, 0.0F, 1.0F);
	}

	private static void renderLightningFlash(ClientLevel level, float partialTick) {
		int flashTime = level.m_104819_();
		if (flashTime <= 0) {
			return;
		} else {
			// Example: m_104819_ of 2 at partial tick 0.5 gives flash 0.75 and alpha 0.6375;
			// values of 3 or more clamp to the full alpha of 0.85.
			float flash = ((float) flashTime - partialTick) / 2.0F;
			flash = Mth.m_14036_(flash, 0.0F, 1.0F);
			if (flash <= 0.001F) {
				return;
			} else {
				float alpha = flash * 0.85F;
				float[] color = getLightningFlashColor(level);
				renderFullscreenOverlay(color[0], color[1], color[2], alpha);
			}
		}
	}

	// Purple bolts take precedence over red ones; storms also tint the flash red.
	private static float[] getLightningFlashColor(ClientLevel level) {
		boolean purple = false;
		boolean red = false;

		// Stops at the first purple bolt because nothing outranks it, but keeps scanning after a
		// red one in case a purple one follows.
		for (Entity entity : level.m_104735_()) {
			if (entity instanceof PurpleLightningBolt) {
				purple = true;
				break;
			}

			if (entity instanceof RedLightningBolt) {
				red = true;
			}
		}

		if (purple) {
			return new float[] { 0.7F, 0.0F, 1.0F };
		} else if (red || AntimatterStormClient.isActive()) {
			return new float[] { 1.0F, 0.1F, 0.1F };
		} else {
			return new float[] { 1.0F, 1.0F, 1.0F };
		}
	}

	private static void renderRings(RenderLevelStageEvent event) {
		ensureRingBuffer();
		// Uses a fresh PoseStack built only from camera pitch and yaw, so the ring has rotation
		// and no translation and stays centred on the viewer.
		PoseStack poseStack = new PoseStack();
		poseStack.m_252781_(Axis.f_252529_.m_252977_(event.getCamera().m_90589_()));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(event.getCamera().m_90590_() + 180.0F));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(RING_TILT_X));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(RING_TILT_Z));
		Matrix4f modelView = poseStack.m_85850_().m_252922_();
		RenderSystem.setShader(GameRenderer::m_172820_);
		RenderSystem.setShaderTexture(0, RINGS_TEXTURE);
		float dayBoost = getDayBrightness(event.getPartialTick());
		if (AntimatterStormClient.isActive()) {
			float storm = AntimatterStormClient.getIntensity(event.getPartialTick());
			// Storm colour targets are red dayBoost·2.2 and green/blue dayBoost·0.02, e.g. 3.52
			// and 0.032 at dayBoost 1.6; the storm intensity combines them with dayBoost through
			// Mth.m_14179_.
			float redTarget = dayBoost * STORM_RING_RED_BOOST;
			float gbTarget = dayBoost * 0.02F;
			float red = Mth.m_14179_(storm, dayBoost, redTarget);
			float gb = Mth.m_14179_(storm, dayBoost, gbTarget);
			RenderSystem.setShaderColor(red, gb, gb, 1.0F);
		} else {
			RenderSystem.setShaderColor(dayBoost, dayBoost, dayBoost, 1.0F);
		}

		RenderSystem.enableBlend();
		// Colour uses ordinary alpha blending while destination alpha is kept as ONE·src + (1−src)
		// times dest.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		// Culling is off so the band shows from inside the cylinder, and depth test and writes are
		// off so terrain depth neither hides nor is changed by the sky layer.
		RenderSystem.disableCull();
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		ringBuffer.m_85921_();
		ringBuffer.m_253207_(modelView, event.getProjectionMatrix(), GameRenderer.m_172820_());
		VertexBuffer.m_85931_();
		// Restores the state changed above, including the white shader colour that later draws
		// expect.
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private static void ensureRingBuffer() {
		if (ringBuffer == null) {
			BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
			// The vertex format must match what drawRingBand writes for each vertex: position, UV
			// and colour.
			buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
			drawRingBand(buffer);
			BufferBuilder.RenderedBuffer rendered = buffer.m_231175_();
			ringBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
			ringBuffer.m_85921_();
			// Uploads the finished geometry while the buffer is bound, then unbinds it.
			ringBuffer.m_231221_(rendered);
			VertexBuffer.m_85931_();
		}
	}

	// Draws extra stars so the night sky stays starry a little longer than vanilla.
	private static void renderExtendedStars(RenderLevelStageEvent event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null) {
			return;
		} else {
			float partialTick = event.getPartialTick();
			// floorMod keeps negative day times in 0..23999 before the partial tick is added.
			float dayTicks = (float) Math.floorMod(mc.f_91073_.m_46468_(), 24000L) + partialTick;
			// Example: tick 13000 is evaluated as 14000 and tick 23000 as 22000, so the brightness
			// curve is sampled a thousand ticks away in the direction chosen by which half of the
			// day the tick falls in.
			float shiftedTicks = dayTicks >= 6000.0F && dayTicks < 18000.0F ? dayTicks + STAR_EXTENSION_TICKS : dayTicks - STAR_EXTENSION_TICKS;
			float extendedBrightness = getStarBrightnessForTicks(shiftedTicks);
			float vanillaBrightness = mc.f_91073_.m_104811_(partialTick);
			// Only the excess over level.m_104811_ is drawn; with the additive blend below, the
			// two layers then sum to the extended value instead of doubling up.
			float brightness = Math.max(0.0F, extendedBrightness - vanillaBrightness);
			// Scaled down by level.m_46722_ and by storm intensity; drawing is skipped when the
			// result is near zero.
			brightness *= 1.0F - mc.f_91073_.m_46722_(partialTick);
			brightness *= 1.0F - AntimatterStormClient.getIntensity(partialTick);
			if (brightness <= 0.001F) {
				return;
			} else {
				ensureExtendedStarsBuffer();
				PoseStack poseStack = new PoseStack();
				poseStack.m_252781_(Axis.f_252529_.m_252977_(event.getCamera().m_90589_()));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(event.getCamera().m_90590_() + 180.0F));
				// Same yaw −90° and time·360° pitch as the moons, so this star field turns with
				// the sky.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				poseStack.m_252781_(Axis.f_252529_.m_252977_(mc.f_91073_.m_46942_(partialTick) * 360.0F));
				RenderSystem.enableBlend();
				// Additive colour blend: stars only brighten what is behind them, with alpha
				// scaled by brightness.
				RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
						GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE,
						GlStateManager.DestFactor.ZERO);
				RenderSystem.disableCull();
				RenderSystem.disableDepthTest();
				RenderSystem.depthMask(false);
				RenderSystem.setShader(GameRenderer::m_172808_);
				RenderSystem.setShaderColor(brightness, brightness, brightness, brightness);
				FogRenderer.m_109017_();
				extendedStarsBuffer.m_85921_();
				extendedStarsBuffer.m_253207_(poseStack.m_85850_().m_252922_(), event.getProjectionMatrix(),
						GameRenderer.m_172808_());
				VertexBuffer.m_85931_();
				RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.depthMask(true);
				RenderSystem.enableDepthTest();
				RenderSystem.enableCull();
				RenderSystem.disableBlend();
				// defaultBlendFunc is restored here because the blend function above is
				// non-default.
				RenderSystem.defaultBlendFunc();
			}
		}
	}

	// Star brightness for an arbitrary day tick, using the same curve as the vanilla sky.
	private static float getStarBrightnessForTicks(float dayTicks) {
		float time = Mth.m_14187_(dayTicks / 24000.0F - 0.25F);
		float originalTime = time;
		// Moves time one third of the way toward 1 − (cos(π·time) + 1)/2, bending the curve.
		time = 1.0F - (Mth.m_14089_(time * 3.1415927F) + 1.0F) / 2.0F;
		time = originalTime + (time - originalTime) / 3.0F;
		// brightness is 1 − (2·cos(2π·time) + 0.25), clamped to 0..1, and squared and halved
		// below, so the result lies in 0..0.5.
		float brightness = 1.0F - (Mth.m_14089_(time * 6.2831855F) * 2.0F + 0.25F);
		brightness = Mth.m_14036_(brightness, 0.0F, 1.0F);
		return brightness * brightness * 0.5F;
	}

	private static void ensureExtendedStarsBuffer() {
		if (extendedStarsBuffer == null) {
			// A fixed seed gives the same star layout every time the buffer is built.
			RandomSource random = RandomSource.m_216335_(10842L);
			BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
			buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);

			// 1500 attempts, not 1500 stars: points outside the unit sphere or within 0.1 of its
			// centre are rejected, which also avoids dividing by a near-zero length.
			for (int star = 0; star < 1500; star++) {
				double x = random.m_188501_() * 2.0F - 1.0F;
				double y = random.m_188501_() * 2.0F - 1.0F;
				double z = random.m_188501_() * 2.0F - 1.0F;
				// Half-width of the star quad: 0.15 plus 0.1 times a random draw.
				double size = 0.15F + random.m_188501_() * 0.1F;
				double lengthSquared = x * x + y * y + z * z;
				if (lengthSquared < 1.0 && lengthSquared > 0.01) {
					double inverseLength = 1.0 / Math.sqrt(lengthSquared);
					x *= inverseLength;
					y *= inverseLength;
					z *= inverseLength;
					// Normalised direction pushed out to radius 100.
					double centerX = x * 100.0;
					double centerY = y * 100.0;
					double centerZ = z * 100.0;
					// Yaw and pitch orient each quad to face the centre, and the random rotation
					// spins it within its own plane.
					double yaw = Math.atan2(x, z);
					double sinYaw = Math.sin(yaw);
					double cosYaw = Math.cos(yaw);
					double pitch = Math.atan2(Math.sqrt(x * x + z * z), y);
					double sinPitch = Math.sin(pitch);
					double cosPitch = Math.cos(pitch);
					double rotation = random.m_188500_() * Math.PI * 2.0;
					double sinRotation = Math.sin(rotation);
					double cosRotation = Math.cos(rotation);

					for (int corner = 0; corner < 4; corner++) {
						// Corners 0..3 give offsets (−1,−1), (−1,1), (1,1), (1,−1) times size,
						// walking the square in order as QUADS mode needs.
						double cornerX = ((corner & 2) - 1.0) * size;
						double cornerY = ((corner + 1 & 2) - 1.0) * size;
						double rotatedX = cornerX * cosRotation - cornerY * sinRotation;
						double rotatedY = cornerY * cosRotation + cornerX * sinRotation;
						double projectedY = rotatedX * sinPitch;
						double projectedZ = -rotatedX * cosPitch;
						double finalX = projectedZ * sinYaw - rotatedY * cosYaw;
						double finalZ = rotatedY * sinYaw + projectedZ * cosYaw;
						// Position only, matching the f_85814_ format chosen above.
						buffer.m_5483_(centerX + finalX, centerY + projectedY, centerZ + finalZ).m_5752_();
					}
				}
			}

			BufferBuilder.RenderedBuffer rendered = buffer.m_231175_();
			extendedStarsBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
			extendedStarsBuffer.m_85921_();
			extendedStarsBuffer.m_231221_(rendered);
			VertexBuffer.m_85931_();
		}
	}

	// Builds a band around the sky: two quads per segment, fading toward the middle line.
	private static void drawRingBand(BufferBuilder buffer) {
		// yTop and yBottom are ±180·sin 24° ≈ ±73.2.
		float halfAngle = (float) Math.toRadians(BAND_HALF_ANGLE_DEG);
		float cosLat = (float) Math.cos(halfAngle);
		float sinLat = (float) Math.sin(halfAngle);
		float yTop = sinLat * RADIUS;
		float yBottom = -sinLat * RADIUS;

		for (int i = 0; i < SEGMENTS; i++) {
			// u runs from 1 down to 0, and theta = 2π·u, so the texture wraps exactly once around
			// the band; segment 0 starts at theta 2π, which is the same point as 0.
			float u0 = 1.0F - (float) i / SEGMENTS;
			float u1 = 1.0F - (float) (i + 1) / SEGMENTS;
			float theta0 = (float) (Math.PI * 2.0 * u0);
			float theta1 = (float) (Math.PI * 2.0 * u1);
			float cos0 = (float) Math.cos(theta0);
			float sin0 = (float) Math.sin(theta0);
			float cos1 = (float) Math.cos(theta1);
			float sin1 = (float) Math.sin(theta1);
			// Both the middle line and the edges use radius cosLat·RADIUS, so the band is a
			// straight cylinder, not a section of a sphere.
			float x0 = cos0 * cosLat * RADIUS;
			float z0 = sin0 * cosLat * RADIUS;
			float x1 = cos1 * cosLat * RADIUS;
			float z1 = sin1 * cosLat * RADIUS;
			// 0.35 of 255 is 89.25, which truncates to 89.
			int alphaEquator = (int) (RING_ALPHA_HORIZON * 255.0F);
			int alphaEdge = (int) (RING_ALPHA_EDGE * 255.0F);
			// First quad spans the middle line (v 0.5) up to the top edge (v 0); the second goes
			// from the bottom edge (v 1) back to the middle line, so the texture's upper and lower
			// halves meet at the translucent centre.
			buffer.m_5483_(x0, 0.0, z0).m_7421_(u0, 0.5F).m_6122_(255, 255, 255, alphaEquator)
					.m_5752_();
			buffer.m_5483_(x1, 0.0, z1).m_7421_(u1, 0.5F).m_6122_(255, 255, 255, alphaEquator)
					.m_5752_();
			buffer.m_5483_(x1, yTop, z1).m_7421_(u1, 0.0F).m_6122_(255, 255, 255, alphaEdge)
					.m_5752_();
			buffer.m_5483_(x0, yTop, z0).m_7421_(u0, 0.0F).m_6122_(255, 255, 255, alphaEdge)
					.m_5752_();
			buffer.m_5483_(x0, yBottom, z0).m_7421_(u0, 1.0F).m_6122_(255, 255, 255, alphaEdge)
					.m_5752_();
			buffer.m_5483_(x1, yBottom, z1).m_7421_(u1, 1.0F).m_6122_(255, 255, 255, alphaEdge)
					.m_5752_();
			buffer.m_5483_(x1, 0.0, z1).m_7421_(u1, 0.5F).m_6122_(255, 255, 255, alphaEquator)
					.m_5752_();
			buffer.m_5483_(x0, 0.0, z0).m_7421_(u0, 0.5F).m_6122_(255, 255, 255, alphaEquator)
					.m_5752_();
		}

	}

	// Darkening strength derived from the sunrise/sunset colour alpha, smoothed.
	public static float computeDarkening(ClientLevel level, float partialTick) {
		// A null result from m_7518_ means no darkening at all.
		float time = level.m_46942_(partialTick);
		float[] sunrise = level.m_104583_().m_7518_(time, partialTick);
		if (sunrise == null) {
			return 0.0F;
		} else {
			float alpha = Mth.m_14036_(sunrise[3], 0.0F, 1.0F);
			// Smoothstep 3a² − 2a³ then power 1.1; e.g. alpha 0.5 stays 0.5, then becomes about
			// 0.4665.
			alpha = alpha * alpha * (3.0F - 2.0F * alpha);
			return (float) Math.pow(alpha, DARK_POWER);
		}
	}

	private static float getDayBrightness(float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null) {
			// With no level the rings fall back to plain white.
			return 1.0F;
		} else {
			float time = mc.f_91073_.m_46942_(partialTick);
			float day = Mth.m_14089_(time * 6.2831855F) * 0.5F + 0.5F;
			day = Mth.m_14036_(day, 0.0F, 1.0F);
			return 1.0F + day * RING_DAY_BRIGHTNESS;
		}
	}

	private static void renderSkyTint(float darkening) {
		if (!(darkening <= 0.001F)) {
			// Example: darkening 0.4665 gives a dark blue wash at alpha about 0.187.
			float alpha = Mth.m_14036_(darkening * 0.4F, 0.0F, 0.7F);
			renderFullscreenOverlay(0.05F, 0.08F, 0.14F, alpha);
		}
	}

	// Draws a coloured quad over the whole screen using an identity projection.
	private static void renderFullscreenOverlay(float r, float g, float b, float a) {
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShader(GameRenderer::m_172811_);
		// The colour comes from the vertices, so the shader colour is reset to white to keep it
		// from scaling them.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// Projection and model-view are replaced with identity so the corners ±1 land exactly on
		// the clip-space edges; both are restored afterwards in reverse order.
		RenderSystem.backupProjectionMatrix();
		RenderSystem.setProjectionMatrix((new Matrix4f()).identity(), VertexSorting.f_276633_);
		PoseStack modelView = RenderSystem.getModelViewStack();
		modelView.m_85836_();
		modelView.m_166856_();
		RenderSystem.applyModelViewMatrix();
		BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
		buffer.m_5483_(-1.0, -1.0, 0.0).m_85950_(r, g, b, a).m_5752_();
		buffer.m_5483_(1.0, -1.0, 0.0).m_85950_(r, g, b, a).m_5752_();
		buffer.m_5483_(1.0, 1.0, 0.0).m_85950_(r, g, b, a).m_5752_();
		buffer.m_5483_(-1.0, 1.0, 0.0).m_85950_(r, g, b, a).m_5752_();
		// Drawn immediately through BufferUploader, with no retained buffer.
		BufferUploader.m_231202_(buffer.m_231175_());
		modelView.m_85849_();
		RenderSystem.applyModelViewMatrix();
		RenderSystem.restoreProjectionMatrix();
		RenderSystem.disableBlend();
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
	}

	private static void renderCustomMoons(RenderLevelStageEvent event, float brightness) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ != null) {
			float time = mc.f_91073_.m_46942_(event.getPartialTick());
			PoseStack baseStack = new PoseStack();
			baseStack.m_252781_(Axis.f_252529_.m_252977_(event.getCamera().m_90589_()));
			baseStack.m_252781_(Axis.f_252436_.m_252977_(event.getCamera().m_90590_() + 180.0F));
			baseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			baseStack.m_252781_(Axis.f_252529_.m_252977_(time * 360.0F));
			Matrix4f baseMatrix = baseStack.m_85850_().m_252922_();
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			RenderSystem.disableCull();
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.setShader(GameRenderer::m_172817_);
			RenderSystem.setShaderColor(brightness, brightness, brightness, 1.0F);
			long dayTime = mc.f_91073_.m_46468_();
			// One phase per 24000-tick day, cycling through 8; e.g. day 10 gives phase 2, and
			// floorMod keeps negative days in 0..7.
			int phase = (int) Math.floorMod(Math.floorDiv(dayTime, 24000L), 8L);
			drawMoonQuad(baseMatrix, HALLANIA_TEXTURE, 30.0F, phase);
			// The second moon crosses the sky once during the night, starting at tick 13000.
			long offset = Math.floorMod(dayTime - 13000L, 24000L);
			// cycleStart is the latest tick at or before dayTime that is 13000 mod 24000; e.g.
			// dayTime 43000 gives offset 6000 and elapsed 6000, so t is 0.5.
			long cycleStart = dayTime - offset;
			double elapsed = (double) dayTime - (double) cycleStart + event.getPartialTick();
			// The second moon is drawn only for the first 12000 ticks after cycleStart.
			if (!(elapsed < 0.0) && !(elapsed > 12000.0)) {
				float t = (float) (elapsed / 12000.0);
				t = Mth.m_14036_(t, 0.0F, 1.0F);
				// t from 0 to 1 maps to 390°–750°, one full turn starting 30° past where the base
				// rotation starts; t 0.5 gives 570°.
				float cynAngle = 390.0F + t * 360.0F;
				PoseStack cynStack = new PoseStack();
				cynStack.m_252781_(Axis.f_252529_.m_252977_(event.getCamera().m_90589_()));
				cynStack.m_252781_(Axis.f_252436_.m_252977_(event.getCamera().m_90590_() + 180.0F));
				cynStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				cynStack.m_252781_(Axis.f_252529_.m_252977_(cynAngle));
				drawMoonQuad(cynStack.m_85850_().m_252922_(), CYNADIA_TEXTURE, 30.0F, phase);
			}

			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableCull();
			RenderSystem.disableBlend();
			RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// The moon texture is a 4x2 grid of phases.
	private static void drawMoonQuad(Matrix4f matrix, ResourceLocation texture, float size, int phase) {
		RenderSystem.setShaderTexture(0, texture);
		// Phase picks a column (phase % 4) and a row (phase / 4); e.g. phase 6 uses u 0.5–0.75 and
		// v 0.5–1.
		int u = phase % 4;
		int v = phase / 4;
		float u0 = (float) u / 4.0F;
		float v0 = (float) v / 2.0F;
		float u1 = (float) (u + 1) / 4.0F;
		float v1 = (float) (v + 1) / 2.0F;
		BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
		// Square of half-width size placed 100 units along −y in the rotated space; the left and
		// right u values are swapped, so the texture is mirrored horizontally.
		buffer.m_252986_(matrix, -size, -100.0F, size).m_7421_(u1, v1).m_5752_();
		buffer.m_252986_(matrix, size, -100.0F, size).m_7421_(u0, v1).m_5752_();
		buffer.m_252986_(matrix, size, -100.0F, -size).m_7421_(u0, v0).m_5752_();
		buffer.m_252986_(matrix, -size, -100.0F, -size).m_7421_(u1, v0).m_5752_();
		BufferUploader.m_231202_(buffer.m_231175_());
	}
}
