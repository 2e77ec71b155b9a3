/*
 * Tests the antimatter storm on the server. Covered are the weather command, the countdown and
 * client sync, how the storm interacts with rain, clear weather and sleep, random starts, red and
 * purple lightning, Channeling tridents, and effects on mobs. Each test instance gets its own
 * server and level with one player placed, and the lightning rod's recorded strikes are cleared
 * first. Afterwards the storm on the host overworld is stopped and the client state reset. tick
 * runs full server ticks, while endTicks only posts end-phase ServerTickEvents, so only listeners
 * on that event run.
 */
package net.dorrivik.planet_uni.weather;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.ExampleHost;
import net.dorrivik.planet_uni.client.AntimatterStormClient;
import net.dorrivik.planet_uni.entity.*;
import net.dorrivik.planet_uni.network.ModNetworking;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.*;

class AntimatterStormServerTest {
    private static final BlockPos ROD = new BlockPos(4, 0, 4);
    /**
     * A static list kept on the rod block, so it is cleared in scene; otherwise strikes from
     * earlier tests would remain.
     */
    private static final List<BlockPos> STRIKES = ((LightningRodBlock) Blocks.f_152587_).strikes;
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server, Level.f_46428_, 1);
    private final ServerLevelData weather = level.m_6106_();
    private ServerPlayer player;

    @BeforeEach
    void scene() {
        ExampleHost.boot();
        player = new ServerPlayer(server, level);
        server.m_6846_().placeNewPlayer(player);
        STRIKES.clear();
    }

    @AfterEach
    void calm() {
        // Only the host overworld's storm, which the console command test starts, outlives the
        // test instance.
        AntimatterStormData.get(ExampleHost.overworld).stop();
        AntimatterStormClient.update(false, 0, 0);
    }

    private AntimatterStormData storm() {
        return AntimatterStormData.get(level);
    }

    private String type(String line, int permission) {
        CommandSourceStack source = new CommandSourceStack(server, level, permission, "tester");
        try {
            ExampleHost.server.getCommandDispatcher().execute(line, source);
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
        // An empty string means the command ran with no error and no feedback. Otherwise this is
        // the error text or the first feedback line.
        return source.getFeedback().stream().map(f -> f.message().m_6111_()).findFirst().orElse("");
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tickServer();
        }
    }

    private void endTicks(int times) {
        for (int i = 0; i < times; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        }
    }

    private List<LightningBolt> bolts() {
        return level.entities.stream().filter(LightningBolt.class::isInstance).map(LightningBolt.class::cast).toList();
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void consoleCommandStartsOneStormClearsWeatherAndSyncs() {
        ServerLevelData example = ExampleHost.overworld.m_6106_();
        ExampleHost.run("weather thunder 100");
        // 30 seconds at 20 ticks each gives the 600 remaining ticks checked next.
        assertEquals("", ExampleHost.run("weather antimatter_storm 30"));
        assertEquals(600, AntimatterStormData.get(ExampleHost.overworld).getRemainingTicks());
        // Starting the storm clears the thunder set just before it.
        assertFalse(example.m_6533_() || example.m_6534_() || example.m_6531_() > 0);
        assertTrue(AntimatterStormClient.isActive());
        assertEquals("Antimatter storm is already active.", ExampleHost.run("weather antimatter_storm 30"));
        // 0 is below the argument's minimum of 1.
        assertTrue(ExampleHost.run("weather antimatter_storm 0").startsWith("0 is below the lowest allowed value, 1"));
    }

    @Test
    void commandWithoutDurationLastsFiveToTenMinutesNeedsPermissionTwoAndNeverRestarts() {
        // Permission level 1 must produce an error, and level 2 must succeed.
        assertNotEquals("", type("weather antimatter_storm", 1));
        assertEquals("", type("weather antimatter_storm", 2));
        int total = storm().getTotalTicks();
        // Five to ten minutes is 6000 to 12000 ticks at 20 per second.
        assertTrue(total >= 6000 && total <= 12000);
        tick(5);
        assertEquals("Antimatter storm is already active.", type("weather antimatter_storm 30", 2));
        // Five ticks take five off the remaining time. The second command restarts nothing and
        // leaves the total as it was.
        assertEquals(List.of(total - 5, total), List.of(storm().getRemainingTicks(), storm().getTotalTicks()));
    }

    @Test
    void stormCountsDownAndSyncsEachTickAndOnLogin() {
        // A storm of 0 ticks is over after one tick.
        storm().start(0);
        tick(1);
        assertFalse(storm().isActive());
        storm().start(30);
        int sent = ModNetworking.CHANNEL.getDeliveries().size();
        tick(10);
        // Ten ticks add exactly ten deliveries, one sync per tick.
        assertEquals(sent + 10, ModNetworking.CHANNEL.getDeliveries().size());
        ServerPlayer late = new ServerPlayer(server, level);
        AntimatterStormClient.update(false, 0, 0);
        server.m_6846_().placeNewPlayer(late);
        // start takes ticks, so 30 − 10 leaves 20, which the late login receives in a sync aimed
        // at that player.
        assertEquals(20, AntimatterStormClient.getRemainingTicks());
        assertSame(late, ModNetworking.CHANNEL.getDeliveries().get(sent + 10).target().target());
        tick(20);
        // 20 more ticks bring the count to 0, which ends the storm on both sides.
        assertFalse(storm().isActive() || AntimatterStormClient.isActive());
    }

    @Test
    void rainSetDuringStormIsHeldBackThroughASaveAndAppliedWhenTheStormFades() {
        storm().start(1000);
        // Rain for 50 seconds is 1000 ticks. The storm holds this rain back and shortens its own
        // remaining time to 200 ticks.
        type("weather rain 50", 2);
        tick(1);
        // The save and unload in between must not lose the held-back rain.
        level.m_8895_().m_78151_();
        level.m_8895_().unload();
        tick(198);
        // At 199 ticks the storm is still on, its total unchanged at 1000, and no rain has
        // started.
        assertTrue(storm().isActive() && storm().getTotalTicks() == 1000 && !weather.m_6533_());
        tick(1);
        assertFalse(storm().isActive());
        // On the 200th tick the storm ends and the held rain starts with its full 1000 ticks.
        assertTrue(weather.m_6533_() && weather.m_6531_() == 1000);
    }

    @Test
    void clearWinsOverRainAndFadeOutOnlyShortens() {
        storm().start(50);
        // Clear weather for 10 seconds is 200 ticks. The rain command given after it must not
        // replace it.
        type("weather clear 10", 2);
        tick(1);
        type("weather rain 50", 2);
        tick(48);
        // The storm had only 50 ticks left, below the 200-tick fade, so it is not extended and
        // ends on tick 50.
        assertTrue(storm().isActive());
        tick(1);
        assertFalse(storm().isActive() || weather.m_6533_());
        // 200 is the 10 seconds of clear weather in ticks. The rain was dropped.
        assertEquals(200, weather.m_6537_());
    }

    @Test
    void sleepingIsAllowedInAStormAndOnlyAFullSleepEndsIt() {
        SleepingTimeCheckEvent check = new SleepingTimeCheckEvent(player, Optional.empty());
        MinecraftForge.EVENT_BUS.post(check);
        // Without a storm the check is left at DEFAULT. With a storm it becomes ALLOW.
        assertEquals(Event.Result.DEFAULT, check.getResult());
        storm().start(6000);
        MinecraftForge.EVENT_BUS.post(check);
        assertEquals(Event.Result.ALLOW, check.getResult());
        player.startSleeping();
        tick(99);
        // After 99 ticks of sleep, waking does not end the storm. After 100 ticks it does, and the
        // client state is cleared too.
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player, false, true));
        assertTrue(storm().isActive());
        tick(1);
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player, false, true));
        assertFalse(storm().isActive() || AntimatterStormClient.isActive());
    }

    @Test
    void aRandomServerTickStartsAStormOfFiveToTenMinutes() {
        long seed = 0;
        // Finds the first seed for which a fresh RandomSource returns 0 from m_188503_(240000).
        // That seed is then given to the level's random, so a single end tick is expected to start
        // a storm.
        while (RandomSource.m_216335_(seed).m_188503_(240000) != 0) {
            seed++;
        }
        level.m_213780_().m_188584_(seed);
        weather.m_5565_(true);
        endTicks(1);
        assertTrue(storm().getTotalTicks() >= 6000 && storm().getTotalTicks() <= 12000 && !weather.m_6533_());
    }

    @Test
    void stormTicksStrikeRedBoltsNearPlayersAndOneInTwentyPurpleThatExplode() {
        storm().start(100000);
        endTicks(20000);
        long purple = bolts().stream().filter(b -> b instanceof PurpleLightningBolt).count();
        // More than 50 bolts must fall. Some are purple, but fewer than one in five, a loose bound
        // around the one-in-twenty rate in the test name.
        assertTrue(bolts().size() > 50 && purple > 0 && purple * 5 < bolts().size());
        // Every bolt is red or purple and falls within 33 blocks of the origin in x and z, where
        // the player stands.
        assertTrue(bolts().stream().allMatch(b -> (b instanceof RedLightningBolt || b instanceof PurpleLightningBolt)
                && Math.abs(b.m_20185_()) <= 33 && Math.abs(b.m_20189_()) <= 33));
        // Each purple bolt made one explosion, and red bolts made none.
        assertEquals(purple, level.explosions.size());
    }

    @Test
    void aSurfaceRodTakesTheStrikeAndIsTriggered() {
        level.m_46597_(ROD, Blocks.f_152587_.m_49966_());
        storm().start(100000);
        endTicks(1000);
        // With a rod present, every bolt in 1000 ticks lands at the rod's centre.
        assertTrue(bolts().stream().allMatch(b -> b.m_20182_().equals(Vec3.m_82539_(ROD))));
        assertEquals(ROD, STRIKES.get(0));
    }

    @Test
    void aChannelingTridentHitUnderOpenSkySummonsACreditedBoltAndTriggersTheRodBelow() {
        level.m_46597_(ROD, Blocks.f_152587_.m_49966_());
        storm().start(6000);
        ThrownTrident trident = new ThrownTrident(level, player, ItemStack.f_41583_);
        trident.setChanneling(true);
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(trident, new EntityHitResult(spawn(EntityType.PIG, 4.5, 1, 4.5))));
        // The bolt lands at the centre of the block above the rod, is credited to the thrower, and
        // the rod records exactly one strike.
        assertEquals(Vec3.m_82539_(ROD.m_7494_()), bolts().get(0).m_20182_());
        assertSame(player, bolts().get(0).m_20870_());
        assertEquals(List.of(ROD), STRIKES);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_12521_ && s.volume() == 5.0F));
    }

    @Test
    void noTridentBoltWithoutChannelingUnderARoofOrOutsideAStormWhereOnlyPurpleBoltsExplode() {
        storm().start(6000);
        Pig pig = spawn(EntityType.PIG, 4.5, 1, 4.5);
        ThrownTrident trident = new ThrownTrident(level, player, ItemStack.f_41583_);
        // Three misses in turn: the first impact has no Channeling. The second has a block at (4,
        // 5, 4) above the pig as a roof. The third comes after the pig has moved out from under
        // the roof and the storm has stopped.
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(trident, new EntityHitResult(pig)));
        trident.setChanneling(true);
        level.m_46597_(new BlockPos(4, 5, 4), Blocks.f_50069_.m_49966_());
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(trident, new EntityHitResult(pig)));
        pig.m_6034_(8.5, 1, 8.5);
        storm().stop();
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(trident, new EntityHitResult(pig)));
        assertTrue(bolts().isEmpty());
        spawn(ModEntities.RED_LIGHTNING.get(), 0, 0, 0);
        // A red bolt alone, with no storm, causes no explosion. The purple bolt spawned next
        // causes one.
        assertTrue(level.explosions.isEmpty());
        spawn(ModEntities.PURPLE_LIGHTNING.get(), 3, 0, 3);
        assertEquals(1, level.explosions.size());
    }

    @Test
    void stormRainPutsOutFiresAndBurningMobsAndDriesDolphinsAndAxolotls() {
        storm().start(6000);
        level.m_46734_(1.0F);
        // The area from −48 to 48 on both axes is 97 × 97 = 9409 positions. Each gets f_50083_
        // with f_50069_ beneath it.
        for (BlockPos pos : BlockPos.m_121976_(-48, 0, -48, 48, 0, 48)) {
            level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
            level.m_46597_(pos, Blocks.f_50083_.m_49966_());
        }
        Pig open = spawn(EntityType.PIG, 10.5, 1, 10.5);
        open.m_7311_(100);
        Dolphin dolphin = spawn(EntityType.DOLPHIN, 2.5, 1, 0.5);
        dolphin.m_28343_(1);
        Axolotl axolotl = spawn(EntityType.AXOLOTL, 0.5, 1, 2.5);
        axolotl.m_20301_(-19);
        endTicks(1);
        assertFalse(open.m_6060_());
        // At least one of the 9409 placed blocks must be gone after a single end tick.
        assertTrue(level.blocks().values().stream().filter(s -> s.m_60713_(Blocks.f_50083_)).count() < 97 * 97);
        // The dolphin reads 0 from m_28378_ and took 1.0 damage. The axolotl reads 0 from m_20146_
        // and took 2.0.
        assertEquals(List.of(0, 1.0F), List.of(dolphin.m_28378_(), dolphin.hurts.get(0).amount()));
        assertEquals(List.of(0, 2.0F), List.of(axolotl.m_20146_(), axolotl.hurts.get(0).amount()));
    }

    @Test
    void beesHeadForTheirHiveOrCircleItWhenFull() {
        storm().start(6000);
        BlockPos hivePos = new BlockPos(5, 0, 8);
        level.m_46597_(hivePos, Blocks.f_50718_.m_49966_());
        BeehiveBlockEntity hive = (BeehiveBlockEntity) level.m_7702_(hivePos);
        Bee far = spawn(EntityType.BEE, 5.5, 0, 5.5);
        far.setHivePos(hivePos);
        endTicks(1);
        // The hive at (5, 0, 8) gives a target at its centre, offset 0.5 on each axis.
        assertEquals(new Vec3(5.5, 0.5, 8.5), far.m_21573_().getTarget());
        // Three copies of the same bee fill the occupant list, which the test treats as a full
        // hive.
        hive.occupants.addAll(List.of(far, far, far));
        endTicks(1);
        double radius = Math.hypot(far.m_21573_().getTarget().f_82479_ - 5.5, far.m_21573_().getTarget().f_82481_ - 8.5);
        // The new target lies 2 to 4 blocks from the hive centre in x and z, and the bee's
        // stay-out countdown is 20.
        assertTrue(radius >= 2 && radius <= 4 && far.getStayOutOfHiveCountdown() == 20);
    }

    @Test
    void spidersTargetTheNearestPlayerUntilTheStormEnds() {
        storm().start(6000);
        Spider spider = spawn(EntityType.SPIDER, 6.5, 0, 6.5);
        endTicks(1);
        assertSame(player, spider.m_5448_());
        storm().stop();
        endTicks(1);
        // Once the storm stops, the next end tick clears the spider's target.
        assertNull(spider.m_5448_());
    }

    @Test
    void exposedWolvesStayWetAndStopShakingButNotUnderARoof() {
        storm().start(6000);
        Wolf open = spawn(EntityType.WOLF, 3.5, 0, 0.5);
        Wolf roofed = spawn(EntityType.WOLF, 0.5, 0, 3.5);
        // The block at (0, 4, 3) roofs the wolf at (0.5, 0, 3.5). The wolf at (3.5, 0, 0.5) stays
        // in the open.
        level.m_46597_(new BlockPos(0, 4, 3), Blocks.f_50069_.m_49966_());
        open.isWet = open.isShaking = roofed.isWet = roofed.isShaking = true;
        open.shakeAnim = 1.0F;
        tick(1);
        assertTrue(open.isWet && !open.isShaking && open.shakeAnim == 0.0F && roofed.isShaking);
        // Only the open wolf triggers an entity event with id 56. The roofed wolf keeps shaking
        // and triggers none.
        assertEquals(List.of(open), level.entityEvents.stream().filter(e -> e.id() == 56).map(e -> e.entity()).toList());
    }
}
