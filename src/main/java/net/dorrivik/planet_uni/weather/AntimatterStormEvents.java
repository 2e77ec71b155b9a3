/*
 * Runs a server-wide antimatter storm. Each server tick either rolls for a random start or counts
 * the storm down through AntimatterStormData, holds the level's vanilla weather values at zero
 * while it runs, and broadcasts its progress to clients with AntimatterStormSyncPacket. While the
 * storm is active it strikes storm lightning near players and applies per-tick effects to living
 * entities, sampled surface blocks, dolphins, axolotls, bees, spiders and wolves; tridents can
 * also call down storm bolts. Waking from sleep ends the storm, and a weather subcommand starts
 * one by hand. Per-dimension sets of entity ids carry spider targets and wolf wetness across ticks
 * and tick phases.
 */
package net.dorrivik.planet_uni.weather;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.SleepingTimeCheckEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.entity.PurpleLightningBolt;
import net.dorrivik.planet_uni.network.AntimatterStormSyncPacket;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AntimatterStormEvents {
    /**
     * Storm length bounds in ticks at 20 per second, 6000 and 12000; a roll over the 6001 values
     * between them gives 5 to 10 minutes inclusive.
     */
    private static final int DEFAULT_MIN_TICKS = 20 * 60 * 5; // 5 minutes
    private static final int DEFAULT_MAX_TICKS = 20 * 60 * 10; // 10 minutes
    /**
     * Used as a 1-in-N roll on each server tick while no storm runs. 20*60*200 = 240000, so with
     * one roll per tick the mean wait is 240000 ticks.
     */
    private static final int STORM_START_CHANCE = 20 * 60 * 200; // ~200 minutes average (chance to start per tick)
    /**
     * Length of the fade-out handed to beginFadeOut when vanilla weather tries to change
     * mid-storm; 200 ticks is 10 seconds.
     */
    private static final int FADE_TICKS = 200;
    /**
     * Each server tick of an active storm has a 1 in 200 chance of one ambient strike, and 1 in 20
     * of the bolts made by createStormLightning are the purple kind.
     */
    private static final int LIGHTNING_CHANCE = 200;
    private static final int PURPLE_LIGHTNING_CHANCE = 20;
    /**
     * Half-width in blocks of the square around each player used for entity effects. It is also
     * the number of random columns sampled per player per tick in applyStormRainEffects.
     */
    private static final int EXTINGUISH_RADIUS = 48;
    /**
     * Reflective handles into Wolf, resolved once at class load, either by name or by position
     * among fields of the same type. Any of them may end up null; the get/set helpers then do
     * nothing, and reads return false.
     */
    private static final Field WOLF_IS_WET = findWolfBoolField("isWet", 0);
    private static final Field WOLF_IS_SHAKING = findWolfBoolField("isShaking", 1);
    private static final Field WOLF_SHAKE_ANIM = findWolfFloatField("shakeAnim", 2);
    private static final Field WOLF_SHAKE_ANIM_O = findWolfFloatField("shakeAnimO", 3);
    /**
     * Keyed by dimension. Holds the ids of wolves found exposed in the START phase of a level
     * tick, which the END phase of the same tick reads back.
     */
    private static final Map<ResourceKey<Level>, Set<Integer>> WOLF_EXPOSED_AT_START = new HashMap<>();
    /**
     * Keyed by dimension. Holds the ids of spiders whose player target was assigned by
     * makeSpiderHostileDuringStorm, so storm code only ever drops targets it set itself.
     */
    private static final Map<ResourceKey<Level>, Set<Integer>> STORM_AGGRO_SPIDERS = new HashMap<>();

    private AntimatterStormEvents() {}

    /**
     * Runs once per server tick on the level from m_129783_, which holds the single
     * AntimatterStormData. The END phase is used so the level has already ticked before its
     * weather values are read and overwritten.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        ServerLevel level = event.getServer().m_129783_();
        AntimatterStormData data = AntimatterStormData.get(level);

        if (data.isActive()) {
            ServerLevelData levelData = (ServerLevelData) level.m_6106_();
            // Vanilla weather changes during the storm are deferred until it fades out
            if (levelData.m_6537_() > 0) {
                // A positive m_6537_ value is captured only the first time, so later ticks do not
                // restart the fade or overwrite the stored value. It is zeroed on every tick
                // regardless, so it stays pending until the storm ends.
                if (!data.hasPendingClear()) {
                    data.setPendingClear(levelData.m_6537_());
                    data.beginFadeOut(FADE_TICKS);
                }
                levelData.m_6393_(0);
            }
            // If either weather flag got set during the storm, both flags and both timers are
            // stashed in the storm data and a fade-out begins. The immediate sync lets clients
            // start fading on the same tick.
            if (levelData.m_6533_() || levelData.m_6534_()) {
                data.setPendingWeather(
                        levelData.m_6533_(),
                        levelData.m_6534_(),
                        levelData.m_6531_(),
                        levelData.m_6558_()
                );
                data.beginFadeOut(FADE_TICKS);
                AntimatterStormSyncPacket.sendToAll(true, data.getRemainingTicks(), data.getTotalTicks());
            }
            // tick() advances the countdown and the fade. Checking isActive right after it decides
            // whether this is the tick on which the storm ended.
            data.tick();
            if (!data.isActive()) {
                // Stashed weather is restored first and a stashed clear is applied after it. When
                // both were captured the clear wins, and its saved value goes back into m_6393_.
                if (data.hasPendingWeather()) {
                    levelData.m_5565_(data.isPendingRaining());
                    levelData.m_5557_(data.isPendingThundering());
                    levelData.m_6399_(data.getPendingRainTime());
                    levelData.m_6398_(data.getPendingThunderTime());
                }
                if (data.hasPendingClear()) {
                    levelData.m_5565_(false);
                    levelData.m_5557_(false);
                    levelData.m_6399_(0);
                    levelData.m_6398_(0);
                    levelData.m_6393_(data.getPendingClearTime());
                }
                // Pending values are dropped so they cannot leak into the next storm, and the stop
                // packet tells every client the storm is over.
                data.clearPendingWeather();
                AntimatterStormSyncPacket.sendToAll(false, 0, 0);
            } else {
                // While the storm runs, both weather flags and all three timers are forced to zero
                // on every tick. The remaining and total ticks are resent each tick so clients can
                // track the countdown.
                levelData.m_5565_(false);
                levelData.m_5557_(false);
                levelData.m_6399_(0);
                levelData.m_6398_(0);
                levelData.m_6393_(0);
                AntimatterStormSyncPacket.sendToAll(true, data.getRemainingTicks(), data.getTotalTicks());
                maybeSpawnStormLightning(level);
                applyStormRainEffects(level);
            }
        } else {
            // Example: when the 1-in-240000 roll returns 0, the duration is 6000 plus a roll over
            // 0..6000, e.g. 6000 + 1500 = 7500 ticks. The weather values are zeroed at once, so
            // the storm never overlaps vanilla weather.
            if (level.m_213780_().m_188503_(STORM_START_CHANCE) == 0) {
                int duration = DEFAULT_MIN_TICKS + level.m_213780_().m_188503_(DEFAULT_MAX_TICKS - DEFAULT_MIN_TICKS + 1);
                data.start(duration);
                ServerLevelData levelData = (ServerLevelData) level.m_6106_();
                levelData.m_6393_(0);
                levelData.m_5565_(false);
                levelData.m_5557_(false);
                levelData.m_6399_(0);
                levelData.m_6398_(0);
                AntimatterStormSyncPacket.sendToAll(true, data.getRemainingTicks(), data.getTotalTicks());
            }
        }

        // Called on every tick, active or not, so that the inactive call can release spiders the
        // storm targeted.
        tickStormMobWeather(level, data.isActive());
    }

    /**
     * Runs in both phases for every server level. The storm counts as active only in the
     * Level.f_46428_ dimension, and the && skips loading storm data for other dimensions.
     * tickStormWolves needs both phases to keep its per-tick exposure set.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (!(event.level instanceof ServerLevel level)) {
            return;
        }
        boolean stormActive = level.m_46472_() == Level.f_46428_ && AntimatterStormData.get(level).isActive();
        tickStormWolves(level, stormActive, event.phase == TickEvent.Phase.START);
    }

    /**
     * Gives a joining player the current state straight away. This includes the inactive state,
     * which is otherwise only broadcast once, when a storm ends.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        ServerLevel level = player.m_20194_().m_129783_();
        AntimatterStormData data = AntimatterStormData.get(level);
        AntimatterStormSyncPacket.sendToPlayer(player, data.isActive(), data.getRemainingTicks(), data.getTotalTicks());
    }

    /**
     * Setting ALLOW during an active storm lets the sleeping time check pass. Outside the
     * Level.f_46428_ dimension, or with no storm running, the event is left unchanged; the
     * f_46443_ check keeps this to the server side.
     */
    @SubscribeEvent
    public static void onSleepingTimeCheck(SleepingTimeCheckEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        if (level.m_46472_() != Level.f_46428_) {
            return;
        }
        if (AntimatterStormData.get(level).isActive()) {
            event.setResult(Event.Result.ALLOW);
        }
    }

    /**
     * Ends the storm when a player wakes in the Level.f_46428_ dimension, unless m_36317_ is false
     * and m_36318_ is under 100; a value of 40, for example, leaves the storm running. Unlike a
     * natural end, pending weather is discarded rather than restored, and m_6393_ is left as it
     * is.
     */
    @SubscribeEvent
    public static void onPlayerWake(PlayerWakeUpEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        if (level.m_46472_() != Level.f_46428_) {
            return;
        }
        AntimatterStormData data = AntimatterStormData.get(level);
        if (!data.isActive()) {
            return;
        }
        if (!player.m_36317_() && player.m_36318_() < 100) {
            return;
        }
        data.stop();
        data.clearPendingWeather();
        ServerLevelData levelData = (ServerLevelData) level.m_6106_();
        levelData.m_5565_(false);
        levelData.m_5557_(false);
        levelData.m_6399_(0);
        levelData.m_6398_(0);
        AntimatterStormSyncPacket.sendToAll(false, 0, 0);
    }

    /**
     * Adds an antimatter_storm literal under the existing weather node, gated by
     * source.m_6761_(2); if no weather node is registered, the subcommand is skipped. Without an
     * argument it passes -1 to pick a random length. The duration argument is in seconds and must
     * be at least 1.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        RootCommandNode<CommandSourceStack> root = dispatcher.getRoot();
        CommandNode<CommandSourceStack> weather = root.getChild("weather");
        if (weather == null) {
            return;
        }
        LiteralArgumentBuilder<CommandSourceStack> stormBuilder = Commands.m_82127_("antimatter_storm")
                .requires(source -> source.m_6761_(2))
                .executes(ctx -> setAntimatterStorm(ctx.getSource(), -1));
        stormBuilder.then(Commands.m_82129_("duration", IntegerArgumentType.integer(1))
                .executes(ctx -> setAntimatterStorm(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "duration"))));
        weather.addChild(stormBuilder.build());
    }

    /**
     * Every lightning entity joining a server level passes through here. Only a
     * PurpleLightningBolt causes a power 3.0 explosion at its position, whether or not a storm is
     * active, with null passed as the source entity.
     */
    @SubscribeEvent
    public static void onLightningJoin(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        Level level = event.getLevel();
        if (!(entity instanceof LightningBolt bolt)) {
            return;
        }
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        AntimatterStormData data = AntimatterStormData.get(serverLevel.m_7654_().m_129783_());
        boolean isPurpleEntity = bolt instanceof PurpleLightningBolt;
        boolean stormActive = serverLevel.m_46472_() == Level.f_46428_ && data.isActive();
        if (!stormActive) {
            if (isPurpleEntity) {
                serverLevel.m_254849_(null, bolt.m_20185_(), bolt.m_20186_(), bolt.m_20189_(), 3.0f, Level.ExplosionInteraction.MOB);
            }
            return;
        }

        if (isPurpleEntity) {
            serverLevel.m_254849_(null, bolt.m_20185_(), bolt.m_20186_(), bolt.m_20189_(), 3.0f, Level.ExplosionInteraction.MOB);
        }
    }

    /**
     * Turns a trident impact into a storm bolt when the storm is active in Level.f_46428_ and the
     * trident's m_150194_ check holds. The strike spot is the hit block or the hit entity's block
     * position; any other kind of hit returns without a strike.
     */
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof ThrownTrident trident)) {
            return;
        }
        if (trident.m_9236_().f_46443_ || !(trident.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        AntimatterStormData data = AntimatterStormData.get(level.m_7654_().m_129783_());
        boolean stormActive = level.m_46472_() == Level.f_46428_ && data.isActive();
        if (!stormActive || !trident.m_150194_()) {
            return;
        }

        BlockPos strikePos = null;
        if (event.getRayTraceResult() instanceof BlockHitResult blockHit) {
            strikePos = blockHit.m_82425_();
        } else if (event.getRayTraceResult() instanceof EntityHitResult entityHit) {
            strikePos = entityHit.m_82443_().m_20183_();
        }
        if (strikePos == null) {
            return;
        }

        // A strike needs m_45527_ to hold at the spot, so a hit that fails that check does
        // nothing.
        if (!level.m_45527_(strikePos)) {
            return;
        }

        LightningBolt bolt = createStormLightning(level, level.m_213780_());
        if (bolt == null) {
            return;
        }
        // The bolt is centred on the block via Vec3.m_82539_ and credited to the thrower only when
        // that is a ServerPlayer. Any rod at the spot is then triggered.
        bolt.m_20219_(Vec3.m_82539_(strikePos));
        Entity owner = trident.m_19749_();
        bolt.m_20879_(owner instanceof ServerPlayer player ? player : null);
        level.m_7967_(bolt);
        triggerLightningRodStrike(level, strikePos);

        trident.m_5496_(SoundEvents.f_12521_, 5.0f, 1.0f);
    }

    /**
     * Returns 0 with a failure message if a storm is already running; otherwise it starts one and
     * returns 1. Example: durationSeconds 30 gives 30 * 20 = 600 ticks. Zero or below, used as the
     * no-argument marker, picks the same random 6000..12000 range as a natural start.
     */
    private static int setAntimatterStorm(CommandSourceStack source, int durationSeconds) {
        ServerLevel level = source.m_81377_().m_129783_();
        AntimatterStormData data = AntimatterStormData.get(level);
        if (data.isActive()) {
            source.m_81352_(Component.m_237113_("Antimatter storm is already active."));
            return 0;
        }
        int ticks;
        if (durationSeconds <= 0) {
            ticks = DEFAULT_MIN_TICKS + level.m_213780_().m_188503_(DEFAULT_MAX_TICKS - DEFAULT_MIN_TICKS + 1);
        } else {
            ticks = durationSeconds * 20;
        }
        ServerLevelData levelData = (ServerLevelData) level.m_6106_();
        data.start(ticks);
        levelData.m_6393_(0);
        levelData.m_5565_(false);
        levelData.m_5557_(false);
        levelData.m_6399_(0);
        levelData.m_6398_(0);
        AntimatterStormSyncPacket.sendToAll(true, data.getRemainingTicks(), data.getTotalTicks());
        return 1;
    }

    /**
     * Makes at most one strike per call, and only when players are present and the 1 in 200 roll
     * succeeds. A random player is picked and the target is offset by -32..32 on x and z; a roll
     * of 0 gives -32 and a roll of 64 gives +32. A qualifying rod near that point takes the
     * strike, otherwise the MOTION_BLOCKING height at the target does.
     */
    private static void maybeSpawnStormLightning(ServerLevel level) {
        if (level.m_6907_().isEmpty()) {
            return;
        }
        RandomSource random = level.m_213780_();
        if (random.m_188503_(LIGHTNING_CHANCE) != 0) {
            return;
        }
        ServerPlayer player = level.m_6907_().get(random.m_188503_(level.m_6907_().size()));
        int dx = random.m_188503_(65) - 32;
        int dz = random.m_188503_(65) - 32;
        BlockPos playerPos = player.m_20183_();
        BlockPos target = playerPos.m_7918_(dx, 0, dz);
        BlockPos strike = findLightningRod(level, target);
        if (strike == null) {
            strike = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, target);
        }
        LightningBolt bolt = createStormLightning(level, random);
        if (bolt == null) {
            return;
        }
        bolt.m_20219_(Vec3.m_82539_(strike));
        // m_20874_(false) is applied to ambient bolts only; trident bolts leave it unchanged.
        bolt.m_20874_(false);
        level.m_7967_(bolt);
        triggerLightningRodStrike(level, strike);
    }

    /**
     * One roll decides the kind: a 0 out of 20 values yields a purple bolt, anything else a red
     * one. The result is whatever the entity type creates, and callers check it for null.
     */
    private static LightningBolt createStormLightning(ServerLevel level, RandomSource random) {
        boolean purple = random.m_188503_(PURPLE_LIGHTNING_CHANCE) == 0;
        return purple
                ? ModEntities.PURPLE_LIGHTNING.get().m_20615_(level)
                : ModEntities.RED_LIGHTNING.get().m_20615_(level);
    }

    /**
     * Searches POIs matching PoiTypes.f_218066_ within 128 blocks of the MOTION_BLOCKING height at
     * center. The position predicate keeps those whose y is one below the WORLD_SURFACE height of
     * their column, i.e. the topmost block there. Returns null when none qualifies.
     */
    private static BlockPos findLightningRod(ServerLevel level, BlockPos center) {
        BlockPos surface = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, center);
        // Only rods standing on the surface count
        return level.m_8904_()
                .m_148658_(
                        holder -> holder.m_203565_(PoiTypes.f_218066_),
                        pos -> pos.m_123342_() == level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_()) - 1,
                        surface,
                        128,
                        PoiManager.Occupancy.ANY
                )
                .orElse(null);
    }

    /**
     * Looks for Blocks.f_152587_ at the strike position and then directly below it, so a strike on
     * the block or on the space just above it both count. The matching position and state are
     * handed to the LightningRodBlock's m_153760_; with no match nothing happens.
     */
    private static void triggerLightningRodStrike(ServerLevel level, BlockPos strike) {
        BlockState state = level.m_8055_(strike);
        BlockPos rodPos = null;
        if (state.m_60713_(Blocks.f_152587_)) {
            rodPos = strike;
        } else {
            BlockPos below = strike.m_7495_();
            BlockState belowState = level.m_8055_(below);
            if (belowState.m_60713_(Blocks.f_152587_)) {
                rodPos = below;
                state = belowState;
            }
        }
        if (rodPos == null) {
            return;
        }
        if (Blocks.f_152587_ instanceof LightningRodBlock rod) {
            rod.m_153760_(state, level, rodPos);
        }
    }

    /**
     * Handles each player separately. Every living entity in a box reaching 48 blocks out
     * horizontally and 64 vertically that passes m_6060_ and m_45527_ at its position gets
     * m_20095_.
     */
    private static void applyStormRainEffects(ServerLevel level) {
        RandomSource random = level.m_213780_();
        for (ServerPlayer player : level.m_6907_()) {
            BlockPos center = player.m_20183_();
            AABB box = new AABB(
                    center.m_123341_() - EXTINGUISH_RADIUS,
                    center.m_123342_() - 64,
                    center.m_123343_() - EXTINGUISH_RADIUS,
                    center.m_123341_() + EXTINGUISH_RADIUS,
                    center.m_123342_() + 64,
                    center.m_123343_() + EXTINGUISH_RADIUS
            );
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, box)) {
                if (!entity.m_6060_()) {
                    continue;
                }
                if (!level.m_45527_(entity.m_20183_())) {
                    continue;
                }
                entity.m_20095_();
            }

            // Next, 48 random columns within 48 blocks of the player, a 97 by 97 area, are checked
            // at their MOTION_BLOCKING height. A Blocks.f_50083_ found there that passes m_45527_
            // is removed with m_7471_. Three players give up to 144 samples per tick.
            for (int i = 0; i < EXTINGUISH_RADIUS; i++) {
                int x = center.m_123341_() + random.m_188503_(EXTINGUISH_RADIUS * 2 + 1) - EXTINGUISH_RADIUS;
                int z = center.m_123343_() + random.m_188503_(EXTINGUISH_RADIUS * 2 + 1) - EXTINGUISH_RADIUS;
                BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z));
                if (!level.m_8055_(top).m_60713_(Blocks.f_50083_)) {
                    continue;
                }
                if (!level.m_45527_(top)) {
                    continue;
                }
                level.m_7471_(top, false);
            }
        }
    }

    /**
     * Applies per-mob storm behaviour once per tick around each player, using a box reaching 48
     * blocks out horizontally and 16 vertically. The seen sets limit each mob to one update per
     * tick when player boxes overlap. When the storm is off, spiders it made hostile are released
     * and the dimension's set is dropped, so a later storm starts empty.
     */
    private static void tickStormMobWeather(ServerLevel level, boolean stormActive) {
        ResourceKey<Level> dimension = level.m_46472_();
        Set<Integer> stormAggroSpiders = STORM_AGGRO_SPIDERS.computeIfAbsent(dimension, ignored -> new HashSet<>());

        if (!stormActive) {
            clearStormSpiderTargets(level, stormAggroSpiders);
            STORM_AGGRO_SPIDERS.remove(dimension);
            return;
        }

        if (level.m_6907_().isEmpty()) {
            return;
        }

        Set<Integer> seenDolphins = new HashSet<>();
        Set<Integer> seenAxolotls = new HashSet<>();
        Set<Integer> seenBees = new HashSet<>();
        Set<Integer> seenSpiders = new HashSet<>();

        for (ServerPlayer player : level.m_6907_()) {
            BlockPos center = player.m_20183_();
            AABB box = new AABB(
                    center.m_123341_() - EXTINGUISH_RADIUS,
                    center.m_123342_() - 16,
                    center.m_123343_() - EXTINGUISH_RADIUS,
                    center.m_123341_() + EXTINGUISH_RADIUS,
                    center.m_123342_() + 16,
                    center.m_123343_() + EXTINGUISH_RADIUS
            );
            for (Dolphin dolphin : level.m_45976_(Dolphin.class, box)) {
                if (!seenDolphins.add(dolphin.m_19879_())) {
                    continue;
                }
                suppressDolphinStormRainHydration(level, dolphin);
            }
            for (Axolotl axolotl : level.m_45976_(Axolotl.class, box)) {
                if (!seenAxolotls.add(axolotl.m_19879_())) {
                    continue;
                }
                suppressAxolotlStormRainHydration(level, axolotl);
            }
            for (Bee bee : level.m_45976_(Bee.class, box)) {
                if (!seenBees.add(bee.m_19879_())) {
                    continue;
                }
                makeBeeSeekHive(level, bee);
            }
            for (Spider spider : level.m_45976_(Spider.class, box)) {
                if (!seenSpiders.add(spider.m_19879_())) {
                    continue;
                }
                makeSpiderHostileDuringStorm(level, spider, stormAggroSpiders);
            }
        }
    }

    /**
     * While the dolphin is alive, not m_20072_ and m_20071_, its m_28378_ value drops by one per
     * tick, and at zero or below it takes 1.0 damage every tick. Example: a value of 3 reaches 0
     * after three ticks, which is when the damage starts.
     */
    private static void suppressDolphinStormRainHydration(ServerLevel level, Dolphin dolphin) {
        if (!dolphin.m_6084_() || dolphin.m_20072_()) {
            return;
        }
        if (!dolphin.m_20071_()) {
            return;
        }
        int moistness = dolphin.m_28378_() - 1;
        dolphin.m_28343_(moistness);
        if (moistness <= 0) {
            dolphin.m_6469_(level.m_269111_().m_269483_(), 1.0F);
        }
    }

    /**
     * Under the same conditions the axolotl's air drops by one per tick. On reaching exactly -20
     * the air is reset to 0 and 2.0 damage is dealt, so once air sits at 0, damage lands every 20
     * ticks.
     */
    private static void suppressAxolotlStormRainHydration(ServerLevel level, Axolotl axolotl) {
        if (!axolotl.m_6084_() || axolotl.m_20072_()) {
            return;
        }
        if (!axolotl.m_20071_()) {
            return;
        }
        int air = axolotl.m_20146_() - 1;
        axolotl.m_20301_(air);
        if (air == -20) {
            axolotl.m_20301_(0);
            axolotl.m_6469_(level.m_269111_().m_269483_(), 2.0F);
        }
    }

    /**
     * Steers a live bee toward its own hive if m_27854_ holds and that hive is within 48 blocks;
     * otherwise it uses the nearest hive from findNearestBeeHive. The target must hold a
     * BeehiveBlockEntity, and if m_58775_ holds the bee hovers instead. Otherwise m_27915_(0) is
     * set and a path to the block centre at speed 1.15 is requested; within 2.5 blocks (6.25
     * squared) the bee is added via m_58741_.
     */
    private static void makeBeeSeekHive(ServerLevel level, Bee bee) {
        if (!bee.m_6084_()) {
            return;
        }
        BlockPos hivePos = null;
        if (bee.m_27854_()) {
            BlockPos assignedHive = bee.m_27855_();
            if (assignedHive != null && assignedHive.m_123314_(bee.m_20183_(), 48.0)) {
                hivePos = assignedHive;
            }
        }
        if (hivePos == null) {
            hivePos = findNearestBeeHive(level, bee.m_20183_());
        }
        if (hivePos == null) {
            return;
        }
        BlockEntity blockEntity = level.m_7702_(hivePos);
        if (!(blockEntity instanceof BeehiveBlockEntity hive)) {
            return;
        }
        if (hive.m_58775_()) {
            hoverBeeNearFullHive(level, bee, hivePos);
            return;
        }
        bee.m_27915_(0);
        bee.m_21573_().m_26519_(
                hivePos.m_123341_() + 0.5,
                hivePos.m_123342_() + 0.5,
                hivePos.m_123343_() + 0.5,
                1.15
        );
        if (bee.m_20238_(Vec3.m_82512_(hivePos)) <= 2.5 * 2.5) {
            hive.m_58741_(bee, bee.m_27856_());
        }
    }

    /**
     * Picks a new hover point only on every 20th tick of the bee's count or when m_26571_ holds,
     * so the bee does not retarget every tick. The point lies 2 to 4 blocks out at a random angle
     * and up to 1 block above or below the hive centre; angle 0 with radius 3, for example, gives
     * x + 3.5, z + 0.5.
     */
    private static void hoverBeeNearFullHive(ServerLevel level, Bee bee, BlockPos hivePos) {
        bee.m_27915_(20);
        if (bee.f_19797_ % 20 != 0 && !bee.m_21573_().m_26571_()) {
            return;
        }
        RandomSource random = level.m_213780_();
        double angle = random.m_188500_() * Math.PI * 2.0;
        double radius = 2.0 + random.m_188500_() * 2.0;
        double tx = hivePos.m_123341_() + 0.5 + Math.cos(angle) * radius;
        double tz = hivePos.m_123343_() + 0.5 + Math.sin(angle) * radius;
        double ty = hivePos.m_123342_() + 0.5 + (random.m_188500_() - 0.5) * 2.0;
        bee.m_21573_().m_26519_(tx, ty, tz, 1.0);
    }

    /**
     * Dead spiders leave the tracking set. A spider already targeting a player keeps that target
     * unless the player is m_7500_, m_5833_, dead or beyond 32 blocks (1024 squared). Even then
     * the target is cleared only if this storm set it.
     */
    private static void makeSpiderHostileDuringStorm(ServerLevel level, Spider spider, Set<Integer> stormAggroSpiders) {
        if (!spider.m_6084_()) {
            stormAggroSpiders.remove(spider.m_19879_());
            return;
        }
        if (spider.m_5448_() instanceof Player targetPlayer) {
            double maxAggroDistSqr = 32.0 * 32.0;
            // Only drop targets this storm assigned
            if (targetPlayer.m_7500_()
                    || targetPlayer.m_5833_()
                    || !targetPlayer.m_6084_()
                    || spider.m_20280_(targetPlayer) > maxAggroDistSqr) {
                if (stormAggroSpiders.remove(spider.m_19879_())) {
                    spider.m_6710_(null);
                }
            }
            return;
        }
        // Any other live target is left alone. A spider with no target is aimed at the nearest
        // player within 24 blocks, skipping m_5833_ or m_7500_ players, and recorded so the
        // assignment can be undone.
        if (spider.m_5448_() != null && spider.m_5448_().m_6084_()) {
            return;
        }

        Player nearest = level.m_45930_(spider, 24.0);
        if (nearest == null || nearest.m_5833_() || nearest.m_7500_()) {
            return;
        }
        stormAggroSpiders.add(spider.m_19879_());
        spider.m_6710_(nearest);
    }

    /**
     * Prefers the POI lookup over two PoiTypes within 48 blocks. Failing that, it reads every
     * block in a 49 by 25 by 49 box, 60025 positions, and keeps the one with the lowest m_123333_
     * distance. The strict < keeps the first hit in x, y, z order when distances tie.
     */
    private static BlockPos findNearestBeeHive(ServerLevel level, BlockPos center) {
        Optional<BlockPos> beehive = level.m_8904_().m_27192_(
                holder -> holder.m_203565_(PoiTypes.f_218062_) || holder.m_203565_(PoiTypes.f_218063_),
                center,
                48,
                PoiManager.Occupancy.ANY
        );
        if (beehive.isPresent()) {
            return beehive.get();
        }

        // Fall back to scanning nearby blocks for hives not registered as POIs
        BlockPos best = null;
        int bestDist = Integer.MAX_VALUE;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        int radius = 24;
        for (int x = center.m_123341_() - radius; x <= center.m_123341_() + radius; x++) {
            for (int y = center.m_123342_() - 12; y <= center.m_123342_() + 12; y++) {
                for (int z = center.m_123343_() - radius; z <= center.m_123343_() + radius; z++) {
                    cursor.m_122178_(x, y, z);
                    BlockState state = level.m_8055_(cursor);
                    if (!(state.m_60734_() instanceof BeehiveBlock)) {
                        continue;
                    }
                    int dist = cursor.m_123333_(center);
                    if (dist < bestDist) {
                        bestDist = dist;
                        // The loop keeps moving cursor, so best stores m_7949_ of it rather than
                        // the cursor itself.
                        best = cursor.m_7949_();
                    }
                }
            }
        }
        return best;
    }

    /**
     * Iterates over a copy of the ids. Only spiders still alive and still targeting a player are
     * released, and the set is emptied regardless of what was found.
     */
    private static void clearStormSpiderTargets(ServerLevel level, Set<Integer> spiderIds) {
        if (spiderIds.isEmpty()) {
            return;
        }
        for (Integer spiderId : new HashSet<>(spiderIds)) {
            Entity entity = level.m_6815_(spiderId);
            if (entity instanceof Spider spider && spider.m_6084_() && spider.m_5448_() instanceof Player) {
                spider.m_6710_(null);
            }
        }
        spiderIds.clear();
    }

    // Keeps exposed wolves from drying off: wetness is cleared in the start phase and restored in the end phase
    private static void tickStormWolves(ServerLevel level, boolean stormActive, boolean startPhase) {
        // The set is kept in WOLF_EXPOSED_AT_START because START and END arrive as separate calls.
        // It is dropped whenever the storm is off and refreshed at each START. With no players,
        // the START call drops it and the END call that follows recreates it empty.
        ResourceKey<Level> key = level.m_46472_();
        if (!stormActive) {
            WOLF_EXPOSED_AT_START.remove(key);
            return;
        }

        if (level.m_6907_().isEmpty()) {
            if (startPhase) {
                WOLF_EXPOSED_AT_START.remove(key);
            }
            return;
        }

        Set<Integer> exposedAtStart = WOLF_EXPOSED_AT_START.computeIfAbsent(key, ignored -> new HashSet<>());
        if (startPhase) {
            exposedAtStart.clear();
        }

        Set<Integer> seenWolves = new HashSet<>();
        for (ServerPlayer player : level.m_6907_()) {
            BlockPos center = player.m_20183_();
            AABB box = new AABB(
                    center.m_123341_() - EXTINGUISH_RADIUS,
                    center.m_123342_() - 64,
                    center.m_123343_() - EXTINGUISH_RADIUS,
                    center.m_123341_() + EXTINGUISH_RADIUS,
                    center.m_123342_() + 64,
                    center.m_123343_() + EXTINGUISH_RADIUS
            );
            for (Wolf wolf : level.m_45976_(Wolf.class, box)) {
                if (!seenWolves.add(wolf.m_19879_()) || !wolf.m_6084_()) {
                    continue;
                }
                // In START, exposed wolves are recorded, made dry and have any shake stopped, with
                // a 56 entity event broadcast. In END, wolves exposed now or at START are set wet
                // again, so the dry state only exists between the two phases.
                boolean exposed = stormActive && isWolfExposedToAntimatterRain(level, wolf);
                if (startPhase) {
                    if (!exposed) {
                        continue;
                    }
                    exposedAtStart.add(wolf.m_19879_());
                    setWolfBool(WOLF_IS_WET, wolf, false);
                    if (getWolfBool(WOLF_IS_SHAKING, wolf)) {
                        clearWolfShakeState(wolf);
                        level.m_7605_(wolf, (byte) 56);
                    }
                    continue;
                }
                if (exposed || exposedAtStart.contains(wolf.m_19879_())) {
                    setWolfBool(WOLF_IS_WET, wolf, true);
                }
                if (exposed && getWolfBool(WOLF_IS_SHAKING, wolf)) {
                    clearWolfShakeState(wolf);
                    level.m_7605_(wolf, (byte) 56);
                }
            }
        }

        // The END call empties the set so stale ids never carry into the next tick.
        if (!startPhase) {
            exposedAtStart.clear();
        }
    }

    // Looks a field up by name, otherwise by its position among the fields of that type
    private static Field findWolfBoolField(String mappedName, int fallbackIndex) {
        // Example: if Wolf has no field named isWet, index 0 picks the first declared boolean
        // field. A name match of the wrong type also falls through to the index, and an
        // out-of-range index returns null.
        Field named = findFieldByName(Wolf.class, mappedName);
        if (named != null && named.getType() == boolean.class) {
            return named;
        }
        List<Field> boolFields = Arrays.stream(Wolf.class.getDeclaredFields())
                .filter(candidate -> candidate.getType() == boolean.class)
                .toList();
        if (fallbackIndex >= 0 && fallbackIndex < boolFields.size()) {
            Field field = boolFields.get(fallbackIndex);
            field.setAccessible(true);
            return field;
        }
        return null;
    }

    /**
     * Works the same way as findWolfBoolField but for floats, so shakeAnim and shakeAnimO fall
     * back to the third and fourth declared float fields.
     */
    private static Field findWolfFloatField(String mappedName, int fallbackIndex) {
        Field named = findFieldByName(Wolf.class, mappedName);
        if (named != null && named.getType() == float.class) {
            return named;
        }
        List<Field> floatFields = Arrays.stream(Wolf.class.getDeclaredFields())
                .filter(candidate -> candidate.getType() == float.class)
                .toList();
        if (fallbackIndex >= 0 && fallbackIndex < floatFields.size()) {
            Field field = floatFields.get(fallbackIndex);
            field.setAccessible(true);
            return field;
        }
        return null;
    }

    /**
     * A failed reflective lookup yields null instead of an exception; a field that is found is
     * made accessible here.
     */
    private static Field findFieldByName(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * Skips a null field or a refused write without error, so wolf handling falls back to making
     * no change.
     */
    private static void setWolfBool(Field field, Wolf wolf, boolean value) {
        if (field == null) {
            return;
        }
        try {
            field.setBoolean(wolf, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Reads false when the field is missing or unreadable, which makes callers skip the shake
     * reset.
     */
    private static boolean getWolfBool(Field field, Wolf wolf) {
        if (field == null) {
            return false;
        }
        try {
            return field.getBoolean(wolf);
        } catch (IllegalAccessException ignored) {
            return false;
        }
    }

    /**
     * Resets the shake flag and both shake floats together. Each write is skipped on its own if
     * its field was not found.
     */
    private static void clearWolfShakeState(Wolf wolf) {
        setWolfBool(WOLF_IS_SHAKING, wolf, false);
        setWolfFloat(WOLF_SHAKE_ANIM, wolf, 0.0F);
        setWolfFloat(WOLF_SHAKE_ANIM_O, wolf, 0.0F);
    }

    private static void setWolfFloat(Field field, Wolf wolf, float value) {
        if (field == null) {
            return;
        }
        try {
            field.setFloat(wolf, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * A wolf counts as exposed only when it is alive and not m_20072_, m_45527_ holds at the block
     * above it, and that block passes m_60795_.
     */
    private static boolean isWolfExposedToAntimatterRain(ServerLevel level, Wolf wolf) {
        if (!wolf.m_6084_() || wolf.m_20072_()) {
            return false;
        }
        BlockPos above = wolf.m_20183_().m_7494_();
        if (!level.m_45527_(above)) {
            return false;
        }
        return level.m_8055_(above).m_60795_();
    }
}
