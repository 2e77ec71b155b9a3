/*
 * Client-side overworld sky effects that darken the lightmap for ring darkening and the antimatter
 * storm, tint vanilla clouds during a storm, and replace vanilla rain with red streaks, red dust
 * splashes and rain sounds while storm weather applies. The registration handler installs one
 * instance for the overworld, and the game then calls the four overrides each frame or tick.
 * renderSnowAndRain and releaseVanillaWeather share the three instance fields: the first saves the
 * level's rain and thunder values before zeroing them, and the second writes them back on the
 * first frame the custom rain is off. The static block fills the rain offset tables once, and
 * renderStormRain reads them for every column.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Subscribes on the client-only mod bus, so onRegisterDimensionEffects receives the registration
 * event while dimension effects are being set up.
 */
@Mod.EventBusSubscriber(modid = "planet_uni", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class OverworldRingEffects extends DimensionSpecialEffects.OverworldEffects {

    private static final ResourceLocation OVERWORLD =
            new ResourceLocation("minecraft", "overworld");

    /**
     * Table of 32 by 32 cells, indexed z * 32 + x with the camera column at cell (16, 16), giving
     * each column's half-width direction for its rain quad; RAIN_SIZE_Z holds the matching z part.
     */
    private static final float[] RAIN_SIZE_X = new float[1024];
    private static final float[] RAIN_SIZE_Z = new float[1024];
    /**
     * Tick positions within the 24000-tick day; with the 1000-tick window, night fades in over
     * 12000 to 14000 and out over 22000 to 24000.
     */
    private static final float NIGHT_START_TICKS = 13000.0F;
    private static final float NIGHT_END_TICKS = 23000.0F;
    private static final float NIGHT_BLEND_WINDOW = 1000.0F;
    private static final float DAY_CLOUD_RED_TARGET = 0.78F;
    private static final float DAY_CLOUD_GB_TARGET = 0.015F;
    private static final float NIGHT_CLOUD_RED_TARGET = 3.2F;
    private static final float NIGHT_CLOUD_GB_TARGET = 0.12F;
    /**
     * Level whose rain and thunder values are currently held and zeroed; null means nothing is
     * held, so releaseVanillaWeather writes nothing back.
     */
    private ClientLevel weatherHeldFor;
    private float heldRainLevel;
    private float heldThunderLevel;

    static {
        // (-dz, dx) scaled by the same dist is perpendicular to (dx, dz), so each rain quad is
        // turned sideways to the line from the camera column; the centre cell 16 * 32 + 16 = 528
        // has no direction and gets zeros.
        for (int z = 0; z < 32; ++z) {
            for (int x = 0; x < 32; ++x) {
                float dx = (float) (x - 16);
                float dz = (float) (z - 16);
                float dist = Mth.m_14116_(dx * dx + dz * dz);
                int idx = z * 32 + x;
                if (dist == 0.0F) {
                    RAIN_SIZE_X[idx] = 0.0F;
                    RAIN_SIZE_Z[idx] = 0.0F;
                    continue;
                }
                RAIN_SIZE_X[idx] = -dz / dist;
                RAIN_SIZE_Z[idx] = dx / dist;
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        // Binds a fresh instance to minecraft:overworld, so the held weather fields belong to that
        // one instance.
        event.register(OVERWORLD, new OverworldRingEffects());
    }

    @Override
    public void adjustLightmapColors(ClientLevel level, float partialTick, float skyDarken, float skyLight,
                                     float blockLight, int blockLightIn, int skyLightIn, Vector3f colors) {
        float darkening = SkyRingsRenderer.computeDarkening(level, partialTick);
        float storm = AntimatterStormClient.getIntensity(partialTick);
        // With neither effect present the colours are left exactly as vanilla computed them.
        if (darkening <= 0.001F && storm <= 0.001F) {
            return;
        }
        // Soften the ring darkening before applying it.
        darkening = Mth.m_14036_(darkening * 0.7F, 0.0F, 1.0F);
        // scale leaves fully block-lit cells alone: block light 15 gives blockFactor 1 and scale
        // 1, while block light 0 with a darkening of 0.5 gives scale 0.5.
        float blockFactor = blockLightIn / 15.0F;
        float scale = 1.0F - darkening * (1.0F - blockFactor);
        colors.mul(scale);
        if (storm > 0.001F) {
            float dayFactor = getDayFactor(level, partialTick);
            float dayDarkFactor = Mth.m_14036_(dayFactor * 1.35F, 0.0F, 1.0F);
            // At storm 1 this darkens by 0.14 with dayDarkFactor 0 and by 0.56 with dayDarkFactor
            // 1; the 1.35 factor lets the day weight reach its upper bound of 1 before full day.
            float thunderDarken = storm * (0.14F + 0.42F * dayDarkFactor);
            float skyFactor = skyLightIn / 15.0F;
            float thunderWeight = 0.55F + 0.45F * skyFactor;
            float localLightReduction = 1.0F - 0.65F * blockFactor;
            // Example at storm 1, dayDarkFactor 1, sky light 15, block light 0: 1 - 0.56 * 1 * 1 =
            // 0.44; block light 15 cuts the reduction factor to 0.35, giving 1 - 0.56 * 0.35 =
            // 0.804.
            float stormScale = 1.0F - thunderDarken * thunderWeight * localLightReduction;
            colors.mul(Mth.m_14036_(stormScale, 0.0F, 1.0F));
            // At storm 1 red is raised by 6% and green and blue are lowered by 5%, each kept
            // within 0 to 1.
            float redBoost = 1.0F + 0.06F * storm;
            float gbScale = 1.0F - 0.05F * storm;
            colors.set(
                    Mth.m_14036_(colors.x() * redBoost, 0.0F, 1.0F),
                    Mth.m_14036_(colors.y() * gbScale, 0.0F, 1.0F),
                    Mth.m_14036_(colors.z() * gbScale, 0.0F, 1.0F));
        }
    }

    @Override
    public boolean renderClouds(ClientLevel level, int ticks, float partialTick, PoseStack poseStack,
                                double camX, double camY, double camZ, Matrix4f projectionMatrix) {
        // Returning false in every case keeps vanilla cloud rendering; this method only changes
        // the shader colour that those clouds use.
        if (!AntimatterStormClient.isActive()) {
            return false;
        }

        float storm = AntimatterStormClient.getIntensity(partialTick);
        // floorMod keeps dayTicks in 0 to 24000 even for negative game times.
        float dayTicks = Math.floorMod(level.m_46468_(), 24000L) + partialTick;
        float nightRise = smoothStep(dayTicks, NIGHT_START_TICKS - NIGHT_BLEND_WINDOW, NIGHT_START_TICKS + NIGHT_BLEND_WINDOW);
        float nightFall = 1.0F - smoothStep(dayTicks, NIGHT_END_TICKS - NIGHT_BLEND_WINDOW, NIGHT_END_TICKS + NIGHT_BLEND_WINDOW);
        // nightBlend is 0 through the day, for example at 6000 where nightRise is 0, and 1 in deep
        // night, for example at 18000 where both factors are 1.
        float nightBlend = Mth.m_14036_(nightRise * nightFall, 0.0F, 1.0F);
        float redTarget = Mth.m_14179_(nightBlend, DAY_CLOUD_RED_TARGET, NIGHT_CLOUD_RED_TARGET);
        float gbTarget = Mth.m_14179_(nightBlend, DAY_CLOUD_GB_TARGET, NIGHT_CLOUD_GB_TARGET);
        // Night raises the storm's weight to as much as 1.8 times, bounded to 1, so the night tint
        // reaches full strength at a lower storm level.
        float stormMix = Mth.m_14036_(storm * Mth.m_14179_(nightBlend, 1.0F, 1.8F), 0.0F, 1.0F);

        float red = Mth.m_14179_(stormMix, 1.0F, redTarget);
        float gb = Mth.m_14179_(stormMix, 1.0F, gbTarget);
        RenderSystem.setShaderColor(red, gb, gb, 1.0F);
        // The shader colour stays in RenderSystem state after this call, so it is flagged for a
        // later reset.
        AntimatterStormClient.markTintResetNeeded();
        return false;
    }

    @Override
    public boolean renderSnowAndRain(ClientLevel level, int ticks, float partialTick, LightTexture lightTexture,
                                     double camX, double camY, double camZ) {
        if (!AntimatterStormClient.isActive()) {
            releaseVanillaWeather(level);
            return false;
        }

        float storm = AntimatterStormClient.getIntensity(partialTick);
        if (!shouldUseCustomStormWeather(level, partialTick, storm)) {
            releaseVanillaWeather(level);
            return false;
        }

        // Replace vanilla rain rendering for this frame and zero the vanilla rain and thunder levels.
        // They are the server's, so they are held (a level above zero is a newer one from the
        // server) and put back once the storm rain stops.
        if (weatherHeldFor != level || level.m_46722_(1.0F) > 0.0F) {
            heldRainLevel = level.m_46722_(1.0F);
        }
        if (weatherHeldFor != level || level.m_46661_(1.0F) > 0.0F) {
            heldThunderLevel = level.m_46661_(1.0F);
        }
        weatherHeldFor = level;
        level.m_46734_(0.0F);
        level.m_46707_(0.0F);
        renderStormRain(level, ticks, partialTick, lightTexture, camX, camY, camZ, storm);
        AntimatterStormClient.markTintResetNeeded();
        // Returning true tells the caller that rain for this frame has been handled, so vanilla
        // rain is not drawn.
        return true;
    }

    private void releaseVanillaWeather(ClientLevel level) {
        // Restores only the level that was zeroed, so a changed level is never given another
        // level's values.
        if (weatherHeldFor == level) {
            level.m_46734_(heldRainLevel);
            level.m_46707_(heldThunderLevel);
        }
        weatherHeldFor = null;
    }

    @Override
    public boolean tickRain(ClientLevel level, int ticks, Camera camera) {
        if (!AntimatterStormClient.isActive()) {
            return false;
        }

        // The tick hook has no partial tick, so intensity and the vanilla levels are sampled at
        // 1.0F.
        float storm = AntimatterStormClient.getIntensity(1.0F);
        if (!shouldUseCustomStormWeather(level, 1.0F, storm)) {
            return false;
        }

        // Full vanilla replacement for this tick: custom storm-only particles and sounds.
        spawnStormSplashParticles(level, ticks, camera, storm);
        playStormRainSound(level, ticks, camera, storm);
        // Returning true replaces vanilla rain particles and sounds for this tick.
        return true;
    }

    private static void renderStormRain(ClientLevel level, int ticks, float partialTick, LightTexture lightTexture,
                                        double camX, double camY, double camZ, float rainLevel) {
        lightTexture.m_109896_();
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(Minecraft.m_91085_());

        int radius = Minecraft.m_91405_() ? 10 : 5;
        int baseX = Mth.m_14107_(camX);
        int baseY = Mth.m_14107_(camY);
        int baseZ = Mth.m_14107_(camZ);
        ResourceLocation rainTexture = new ResourceLocation("textures/environment/rain.png");
        RenderSystem.setShader(GameRenderer::m_172829_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // -1 means no quad batch has been begun, so the end call at the bottom runs only if some
        // column began one.
        int phase = -1;

        for (int z = baseZ - radius; z <= baseZ + radius; ++z) {
            for (int x = baseX - radius; x <= baseX + radius; ++x) {
                // Maps column offsets -radius..radius to cells 16 - radius..16 + radius; for
                // radius 10 that is 6 to 26, inside the table, and the check skips any cell
                // outside it.
                int idx = (z - baseZ + 16) * 32 + (x - baseX + 16);
                if (idx < 0 || idx >= RAIN_SIZE_X.length) {
                    continue;
                }
                double offX = RAIN_SIZE_X[idx] * 0.5D;
                double offZ = RAIN_SIZE_Z[idx] * 0.5D;
                pos.m_122178_(x, 0, z);
                int height = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
                int minY = baseY - radius;
                int maxY = baseY + radius;
                // Both bounds are raised to the column's surface height; if the whole range lay
                // below the surface they end up equal and the column is skipped.
                if (minY < height) minY = height;
                if (maxY < height) maxY = height;
                int lightY = Math.max(height, baseY);
                if (minY == maxY) continue;

                if (phase != 0) {
                    if (phase >= 0) {
                        Tesselator.m_85913_().m_85914_();
                    }
                    phase = 0;
                    RenderSystem.setShaderTexture(0, rainTexture);
                    buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
                }

                // Seeded from the column coordinates only, so each column keeps the same random
                // speed factor from frame to frame.
                RandomSource rand = RandomSource.m_216335_(x * x * 3121 + x * 45238971 ^ z * z * 418711 + z * 13761);
                // + binds tighter than &, so the whole sum is masked to 0..31 and the texture
                // scroll wraps every 32 ticks.
                int uvSeed = ticks + x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761 & 31;
                float uvShift = -(uvSeed + partialTick) / 32.0F * (3.0F + rand.m_188501_());
                double dx = x + 0.5D - camX;
                double dz = z + 0.5D - camZ;
                float dist = Mth.m_14116_((float) (dx * dx + dz * dz)) / radius;
                // dist is relative to radius: 0 gives alpha 1, 1 gives 0.5, and corner columns
                // past about 1.41 fall to 0 or below and are dropped by the check that follows.
                float alpha = ((1.0F - dist * dist) * 0.5F + 0.5F);
                alpha = Mth.m_14036_(alpha * rainLevel, 0.0F, 1.0F);
                if (alpha <= 0.01F) {
                    continue;
                }

                pos.m_122178_(x, lightY, z);
                int light = LevelRenderer.m_109541_(level, pos);
                // Four vertices in order top-left, top-right, bottom-right, bottom-left, each side
                // moved by the half-width offset, with a near-red vertex colour of 1, 0.03, 0.03.
                buffer.m_5483_(x - camX - offX + 0.5D, maxY - camY, z - camZ - offZ + 0.5D)
                        .m_7421_(0.0F, minY * 0.25F + uvShift).m_85950_(1.0F, 0.03F, 0.03F, alpha).m_85969_(light).m_5752_();
                buffer.m_5483_(x - camX + offX + 0.5D, maxY - camY, z - camZ + offZ + 0.5D)
                        .m_7421_(1.0F, minY * 0.25F + uvShift).m_85950_(1.0F, 0.03F, 0.03F, alpha).m_85969_(light).m_5752_();
                buffer.m_5483_(x - camX + offX + 0.5D, minY - camY, z - camZ + offZ + 0.5D)
                        .m_7421_(1.0F, maxY * 0.25F + uvShift).m_85950_(1.0F, 0.03F, 0.03F, alpha).m_85969_(light).m_5752_();
                buffer.m_5483_(x - camX - offX + 0.5D, minY - camY, z - camZ - offZ + 0.5D)
                        .m_7421_(0.0F, maxY * 0.25F + uvShift).m_85950_(1.0F, 0.03F, 0.03F, alpha).m_85969_(light).m_5752_();
            }
        }

        if (phase >= 0) {
            Tesselator.m_85913_().m_85914_();
        }
        // Undoes the culling, blending and light texture changes made at the start; depth test and
        // depth mask are left as set.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        lightTexture.m_109891_();
    }

    private static void spawnStormSplashParticles(ClientLevel level, int ticks, Camera camera, float rainLevel) {
        // Seeded from the tick number, so the same tick always gives the same splash spots.
        RandomSource random = RandomSource.m_216335_(ticks * 312987231L);
        BlockPos cameraPos = BlockPos.m_274446_(camera.m_90583_());
        // Quadratic in intensity: 0.5 gives 25 particles and 1.0 gives 100.
        int count = (int) (100.0F * rainLevel * rainLevel);
        DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0F, 0.02F, 0.02F), 0.4F);
        for (int i = 0; i < count; ++i) {
            int dx = random.m_188503_(21) - 10;
            int dz = random.m_188503_(21) - 10;
            BlockPos pos = cameraPos.m_7918_(dx, 0, dz);
            int height = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
            BlockPos splashPos = new BlockPos(pos.m_123341_(), height, pos.m_123343_());
            // Skips spots whose surface height is outside the level's m_141937_ to m_151558_
            // range.
            if (splashPos.m_123342_() < level.m_141937_() || splashPos.m_123342_() > level.m_151558_()) {
                continue;
            }
            level.m_7106_(redDust,
                    splashPos.m_123341_() + random.m_188500_(),
                    splashPos.m_123342_() + 0.1D,
                    splashPos.m_123343_() + random.m_188500_(),
                    0.0D, 0.0D, 0.0D);
        }
    }

    private static void playStormRainSound(ClientLevel level, int ticks, Camera camera, float rainLevel) {
        if (rainLevel <= 0.0F) {
            return;
        }
        // Plays at most one sound every 20 ticks.
        if ((ticks % 20) != 0) {
            return;
        }

        // Uses the same seed and the same first two draws as spawnStormSplashParticles, so the
        // sound comes from the first splash spot of that tick.
        RandomSource random = RandomSource.m_216335_(ticks * 312987231L);
        BlockPos cameraPos = BlockPos.m_274446_(camera.m_90583_());
        int dx = random.m_188503_(21) - 10;
        int dz = random.m_188503_(21) - 10;
        BlockPos pos = cameraPos.m_7918_(dx, 0, dz);
        int height = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
        double x = pos.m_123341_() + 0.5D;
        double y = height + 0.5D;
        double z = pos.m_123343_() + 0.5D;
        // Volume runs from 0.35 near zero intensity to 0.7 at intensity 1.
        float volume = 0.35F + 0.35F * rainLevel;
        level.m_7785_(x, y, z, SoundEvents.f_12541_, SoundSource.WEATHER, volume, 1.0F, false);
    }

    private static boolean shouldUseCustomStormWeather(ClientLevel level, float partialTick, float storm) {
        if (storm <= 0.001F) {
            return false;
        }
        float vanillaWet = Math.max(level.m_46722_(partialTick), level.m_46661_(partialTick));
        // Vanilla weather wins while it is noticeably wet unless the storm is strong: vanilla rain
        // 0.5 with storm 0.3 keeps vanilla, while storm 0.5 takes over.
        return vanillaWet <= 0.02F || storm >= 0.45F;
    }

    private static float getDayFactor(ClientLevel level, float partialTick) {
        float time = level.m_46942_(partialTick);
        float day = Mth.m_14089_(time * ((float) Math.PI * 2.0F)) * 0.5F + 0.5F;
        return Mth.m_14036_(day, 0.0F, 1.0F);
    }

    private static float smoothStep(float value, float start, float end) {
        // For an empty or reversed range this becomes a hard step at end.
        if (end <= start) {
            return value >= end ? 1.0F : 0.0F;
        }
        float t = Mth.m_14036_((value - start) / (end - start), 0.0F, 1.0F);
        // Example: value 13000 over 12000..14000 gives t = 0.5 and 0.25 * (3 - 1) = 0.5; the curve
        // is flat at both ends of the range.
        return t * t * (3.0F - 2.0F * t);
    }
}
