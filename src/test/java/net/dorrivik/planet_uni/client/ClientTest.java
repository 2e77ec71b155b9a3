/*
 * Drives the mod's client side against a booted test host. Each test builds a fresh client level
 * and local player with scene, then triggers client ticks, Forge render and fog events, or the
 * level's special effects. It asserts on recorded draws, shader colours, particles and sounds.
 * Storm state is reached only through static AntimatterStormClient calls, so it is not rebuilt per
 * test instance; reset turns it off and ticks the client so tick-based windows close before the
 * next test. Draws are read back from BufferUploader.DRAWS by index, so expected indices depend on
 * handlers drawing in a fixed order.
 */
package net.dorrivik.planet_uni.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import host.ExampleHost;
import net.dorrivik.planet_uni.block.ModWoodTypes;
import net.dorrivik.planet_uni.block.entity.ModBlockEntities;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.network.AntimatterStormSyncPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Boots the host first so the level and player are created against a running host. The new
     * level and its player are installed on the client before anything ticks or renders. The
     * particle queue and render state are then cleared, so counts and colours reflect only this
     * test.
     */
    private ClientLevel scene(long dayTime) {
        ExampleHost.boot();
        ClientLevel level = new ClientLevel(Level.f_46428_);
        level.setDayTime(dayTime);
        mc.f_91073_ = level;
        mc.f_91074_ = new LocalPlayer(level);
        level.m_7967_(mc.f_91074_);
        mc.f_91061_.particlesToAdd.clear();
        RenderSystem.reset();
        return level;
    }

    /**
     * Places the entity at the origin; tests position other things against it, such as a splash at
     * x 9, which is tinted, versus one at x 0 beside a wolf, which is suppressed.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, Level level) {
        T entity = type.m_20615_(level);
        entity.m_6034_(0, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Uses a fresh pose stack and a JOML identity matrix, so what a handler draws depends only on
     * storm state, level state and the partial tick passed in.
     */
    private void stage(Stage stage, float partialTick) {
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Matrix4f(), partialTick, mc.camera));
    }

    /**
     * Expected values come last as varargs but go first to assertArrayEquals. The 1e-5 tolerance
     * absorbs float rounding in the colour maths, and a length mismatch also fails.
     */
    private static void is(float[] actual, float... expected) {
        assertArrayEquals(expected, actual, 1e-5F);
    }

    /**
     * Takes the colour of the first vertex of the draw at that index; an index past the recorded
     * draws throws instead of failing an assertion.
     */
    private static float[] color(int draw) {
        var v = BufferUploader.DRAWS.get(draw).buffer().vertices().get(0);
        return new float[] {v.r, v.g, v.b, v.a};
    }

    @AfterEach
    void reset() {
        // Ticking 200 times with the storm off lets windows that outlast the storm run out; the
        // splash test shows one still open after 200 ticks and closed after 201 when counted from
        // the shake. consumeTintResetNeeded then takes any pending tint reset, so it does not leak
        // into the next test's first frame.
        AntimatterStormClient.update(false, 0, 0);
        for (int i = 0; i < 200; i++) mc.tick();
        AntimatterStormClient.consumeTintResetNeeded();
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        RenderSystem.reset();
    }

    @Test
    void clientSetupRegistersWoodPropertyRenderersLayersSplashSky() {
        var level = scene(6000);
        assertTrue(Sheets.SIGN_MATERIALS.containsKey(ModWoodTypes.OLCULUMUS));
        var throwing = ItemProperties.getProperty(ModItems.IKLWA.get(), new ResourceLocation("planet_uni", "throwing"));
        var iklwa = new ItemStack(ModItems.IKLWA.get());
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, iklwa);
        mc.f_91074_.m_6672_(InteractionHand.MAIN_HAND);
        // The property is 1 only for the exact stack the player is using: a copy of it gives 0,
        // and so does a call with no entity.
        assertEquals(1, throwing.call(iklwa, level, mc.f_91074_, 0));
        assertEquals(0, throwing.call(iklwa.m_41777_(), level, mc.f_91074_, 0));
        assertEquals(0, throwing.call(iklwa, level, null, 0));
        // These are counts, not names: six entity renderer types and three model layer roots whose
        // ids contain the mod namespace. Registering or dropping one means updating the numbers.
        assertEquals(6, EntityRenderers.PROVIDERS.keySet().stream().filter(t -> t.toString().contains("planet_uni")).count());
        assertTrue(BlockEntityRenderers.PROVIDERS.keySet().containsAll(List.of(ModBlockEntities.OLCULUMUS_SIGN_BLOCK_ENTITY.get(), ModBlockEntities.OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY.get())));
        assertEquals(3, mc.m_167973_().roots.keySet().stream().filter(l -> l.toString().contains("planet_uni")).count());
        mc.getEntityRenderDispatcher().playerRenderers.values().forEach(r -> assertTrue(r.layers.stream().anyMatch(CoscosmiasHeadLayer.class::isInstance)));
        assertEquals(AntimatterStormParticles.class, mc.f_91061_.providers.get(ParticleTypes.f_123769_).getClass().getEnclosingClass());
        assertInstanceOf(OverworldRingEffects.class, level.m_104583_());
    }

    @Test
    void syncedStormClientTickWetsWolvesDustsThemRemovesSplashesSparksRods() {
        var level = scene(6000);
        level.setGameTime(195);
        // The storm is started through the sync packet rather than AntimatterStormClient.update,
        // so this also checks that the packet reaches client storm state.
        AntimatterStormSyncPacket.sendToAll(true, 1100, 1200);
        var wolf = spawn(EntityType.WOLF, level);
        wolf.handleEntityEvent((byte) 8);
        level.m_46597_(new BlockPos(-3, 0, 0), Blocks.f_152587_.m_49966_());
        // x 9 is far enough from the wolf at the origin to be tinted rather than dropped. After
        // the tick its green is 0.06 and it is marked removed.
        level.m_7106_(ParticleTypes.f_123769_, 9, 0, 0, 0, 0, 0);
        var splash = mc.f_91061_.particlesToAdd.peek();
        mc.tick();
        assertTrue(wolf.isWet);
        assertEquals(0.06F, splash.gCol);
        assertTrue(splash.removed);
        assertEquals(4, level.particles.stream().filter(p -> p.type() instanceof DustParticleOptions).count());
        assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_175830_));
    }

    @Test
    void fogPulledTowardRedOnlyWhileStormIsFelt() {
        scene(6000);
        // At 1200 of 1200 the fog is untouched, so the storm is not felt at its first moment. At
        // 1100 each expected channel is an even blend of the input with (0.09, 0.002, 0.002); for
        // example, red is 0.5 × 0.5 + 0.5 × 0.09 = 0.295.
        is(fog(), 0.5F, 0.6F, 0.7F);
        AntimatterStormClient.update(true, 1200, 1200);
        is(fog(), 0.5F, 0.6F, 0.7F);
        AntimatterStormClient.update(true, 1100, 1200);
        is(fog(), 0.295F, 0.301F, 0.351F);
    }

    private float[] fog() {
        // Starts from the fixed colour (0.5, 0.6, 0.7) and returns whatever the handlers left on
        // the event.
        var fog = new ViewportEvent.ComputeFogColor(mc.f_91063_, mc.camera, 0, 0.5F, 0.6F, 0.7F);
        MinecraftForge.EVENT_BUS.post(fog);
        return new float[] {fog.getRed(), fog.getGreen(), fog.getBlue()};
    }

    @Test
    void intensityFadesInAndOutBySmoothstep() {
        // 0.15625 is smoothstep at t = 0.25, since 3 × 0.0625 − 2 × 0.015625 = 0.15625. The same
        // value comes from 1150 of 1200 at partial tick 0 and from 60 of 1200 at partial tick 10,
        // which is consistent with 50 ticks measured from either end of the storm.
        AntimatterStormClient.update(true, 1150, 1200);
        assertEquals(0.15625F, AntimatterStormClient.getIntensity(0));
        AntimatterStormClient.update(true, 60, 1200);
        assertEquals(0.15625F, AntimatterStormClient.getIntensity(10));
    }

    @Test
    void skyStagesDrawStormTintStarsFlashMoonsRingsThenOverlays() {
        // Day time 12000 with flash time 2 makes both sky stages draw, giving seven draws in all.
        scene(12000).setSkyFlashTime(2);
        AntimatterStormClient.update(true, 1100, 1200);
        stage(Stage.AFTER_SKY, 0);
        stage(Stage.AFTER_LEVEL, 0);
        assertEquals(7, BufferUploader.DRAWS.size());
        is(color(0), 0, 0, 0, 0.5F);
        assertEquals(0.0491F, BufferUploader.DRAWS.get(1).shaderColor()[3], 1e-4);
        // During the storm the flash at index 2 takes the red bolt colour (1, 0.1, 0.1) at the
        // same 0.85 alpha that a white flash has at partial tick 0.
        is(color(2), 1, 0.1F, 0.1F, 0.85F);
        is(BufferUploader.DRAWS.get(3).shaderColor(), 0.5F, 0.5F, 0.5F, 1);
        is(BufferUploader.DRAWS.get(4).shaderColor(), 2.08F, 0.663F, 0.663F, 1);
        is(color(5), 0, 0, 0, 0.215F);
        is(color(6), 0.55F, 0.03F, 0.03F, 0.04F);
    }

    @Test
    void lightningFlashFadesOverTwoTicksPurpleOverRed() {
        var level = scene(6000);
        level.setSkyFlashTime(2);
        stage(Stage.AFTER_SKY, 0);
        is(color(0), 1, 1, 1, 0.85F);
        spawn(ModEntities.RED_LIGHTNING.get(), level);
        spawn(ModEntities.PURPLE_LIGHTNING.get(), level);
        level.setSkyFlashTime(1);
        // With flash time 1 and partial tick 0.5, alpha is 0.85 × (1 − 0.5) / 2 = 0.2125. (0.7, 0,
        // 1) is the purple bolt colour, chosen over red when both bolts exist.
        stage(Stage.AFTER_SKY, 0.5F);
        is(color(3), 0.7F, 0, 1, 0.2125F);
        BufferUploader.DRAWS.clear();
        // At partial tick 1 the fade factor reaches 0, so no flash is drawn and only the two other
        // draws remain.
        stage(Stage.AFTER_SKY, 1);
        assertEquals(2, BufferUploader.DRAWS.size());
    }

    @Test
    void stormEffectsDarkenLightmapTintCloudsAndReplaceRain() {
        var level = scene(6000);
        AntimatterStormClient.update(true, 600, 1200);
        var effects = level.m_104583_();
        var light = new Vector3f(1);
        effects.adjustLightmapColors(level, 0, 0, 1, 0, 0, 15, light);
        assertTrue(light.equals(new Vector3f(0.4664F, 0.418F, 0.418F), 1e-4F));
        effects.renderClouds(level, 0, 0, new PoseStack(), 0, 0, 0, new Matrix4f());
        is(RenderSystem.getShaderColor(), 0.78F, 0.015F, 0.015F, 1);
        // Night clouds get a larger multiplier, (3.2, 0.12, 0.12) against (0.78, 0.015, 0.015) at
        // day time 6000. AFTER_WEATHER then restores white so later rendering is untinted.
        level.setDayTime(18000);
        effects.renderClouds(level, 0, 0, new PoseStack(), 0, 0, 0, new Matrix4f());
        is(RenderSystem.getShaderColor(), 3.2F, 0.12F, 0.12F, 1);
        stage(Stage.AFTER_WEATHER, 0);
        is(RenderSystem.getShaderColor(), 1, 1, 1, 1);
        level.m_46734_(1);
        // While the storm draws its own rain, the rain value set above reads back 0. Once the
        // storm is off, renderSnowAndRain returns false and the value stays 1.
        assertTrue(effects.renderSnowAndRain(level, 0, 0, new LightTexture(), 0.5, 64, 0.5));
        assertEquals(0, level.m_46722_(1));
        assertEquals(1748, BufferUploader.DRAWS.get(0).buffer().vertices().size());
        assertEquals(0.03F, color(0)[1]);
        assertTrue(effects.tickRain(level, 20, mc.camera));
        assertEquals(100, level.particles.size());
        assertEquals(0.7F, level.sounds.get(0).volume());
        AntimatterStormClient.update(false, 0, 0);
        assertFalse(effects.renderSnowAndRain(level, 0, 0, new LightTexture(), 0.5, 64, 0.5));
        assertEquals(1, level.m_46722_(1));
    }

    @Test
    void lightmapCloudsAndRainKeptVanillaOutsideStorm() {
        var level = scene(12000);
        var effects = level.m_104583_();
        var light = new Vector3f(1);
        effects.adjustLightmapColors(level, 0, 0, 1, 0, 0, 15, light);
        // Outside a storm at day time 12000, block light 0 leaves red at 0.3, while sky light 15
        // keeps it at 1.
        assertEquals(0.3F, light.x, 1e-6);
        light.set(1);
        effects.adjustLightmapColors(level, 0, 0, 1, 0, 15, 15, light);
        assertEquals(1, light.x);
        level.m_46734_(1);
        effects.renderClouds(level, 0, 0, new PoseStack(), 0, 0, 0, new Matrix4f());
        assertFalse(effects.renderSnowAndRain(level, 0, 0, new LightTexture(), 0, 64, 0));
        assertFalse(effects.tickRain(level, 20, mc.camera));
        // At 1150 of 1200 the intensity is only 0.15625, and that is not enough to take over the
        // rain, change the rain value or tint the shader.
        AntimatterStormClient.update(true, 1150, 1200);
        assertFalse(effects.renderSnowAndRain(level, 0, 0, new LightTexture(), 0, 64, 0));
        assertEquals(1, level.m_46722_(1));
        is(RenderSystem.getShaderColor(), 1, 1, 1, 1);
    }

    @Test
    void splashTintOnlyInStormAndNoneBesideShakingWolfUntilWindowEnds() {
        var level = scene(6000);
        spawn(EntityType.WOLF, level).handleEntityEvent((byte) 8);
        AntimatterStormClient.update(true, 600, 1200);
        // One storm tick beside the shaken wolf opens the suppression window. After 1 + 199 ticks
        // a splash at x 0 is still dropped, and after the 201st tick it is queued.
        mc.tick();
        AntimatterStormClient.update(false, 0, 0);
        for (int i = 0; i < 199; i++) mc.tick();
        level.m_7106_(ParticleTypes.f_123769_, 0, 0, 0, 0, 0, 0);
        assertTrue(mc.f_91061_.particlesToAdd.isEmpty());
        level.m_7106_(ParticleTypes.f_123769_, 9, 0, 0, 0, 0, 0);
        // Green 1 means the splash at x 9 is queued untinted, because the storm is already off.
        assertEquals(1, mc.f_91061_.particlesToAdd.poll().gCol);
        mc.tick();
        level.m_7106_(ParticleTypes.f_123769_, 0, 0, 0, 0, 0, 0);
        assertEquals(1, mc.f_91061_.particlesToAdd.size());
    }

    @Test
    void boltQuadsColouredPerTypeAndDuringStorm() {
        scene(6000);
        is(bolt(ModEntities.RED_LIGHTNING.get()), 1, 0.1F, 0.1F);
        is(bolt(EntityType.f_20465_), 0.45F, 0.45F, 0.5F);
        AntimatterStormClient.update(true, 600, 1200);
        is(bolt(EntityType.f_20465_), 1, 0.1F, 0.1F);
        is(bolt(ModEntities.PURPLE_LIGHTNING.get()), 0.7F, 0, 1);
    }

    /**
     * Always renders through the renderer registered for RED_LIGHTNING, whatever the bolt type, so
     * the colour must come from the bolt and the storm state. Every bolt yields 896 vertices.
     */
    private float[] bolt(EntityType<? extends LightningBolt> type) {
        LightningBolt bolt = type.m_20615_(mc.f_91073_);
        var buffers = new MultiBufferSource.BufferSource();
        ((AntimatterLightningRenderer) mc.getEntityRenderDispatcher().renderers.get(ModEntities.RED_LIGHTNING.get())).m_7392_(bolt, 0, 0, new PoseStack(), buffers, 0);
        var v = buffers.buffers.values().iterator().next().vertices;
        assertEquals(896, v.size());
        return new float[] {v.get(0).r, v.get(0).g, v.get(0).b};
    }
}
