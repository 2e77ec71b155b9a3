/*
 * Once per client tick, while AntimatterStormClient reports an active storm with intensity above
 * 0.001, it scans the topmost block of each column within 32 blocks of the player. Scans happen
 * only on every fifth game tick, and only f_152587_ blocks that pass m_45527_ are considered. Each
 * candidate sparks with a chance that grows through a 200-tick cycle, and a scan stops after three
 * sparks.
 */
package net.dorrivik.planet_uni.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "planet_uni", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AntimatterLightningRodClient {
    private static final UniformInt ROD_SPARK_COUNT = UniformInt.m_146622_(1, 2);
    private static final int SEARCH_RADIUS = 32;
    private static final int VANILLA_SPARK_PERIOD = 200;
    private static final int SCAN_INTERVAL_TICKS = 5;
    private static final int MAX_SPARKS_PER_SCAN = 3;

    private AntimatterLightningRodClient() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase keeps the work to one run per tick, since the event fires
        // for both phases.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (!AntimatterStormClient.isActive()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null || mc.f_91074_ == null) {
            return;
        }
        float storm = AntimatterStormClient.getIntensity(1.0F);
        if (storm <= 0.001F) {
            return;
        }

        RandomSource random = level.f_46441_;
        // For example, game times 1000 and 1005 scan while 1001 to 1004 return early, which cuts
        // the 65 × 65 column scan to a fifth of the ticks.
        if (level.m_46467_() % SCAN_INTERVAL_TICKS != 0L) {
            return;
        }

        BlockPos center = mc.f_91074_.m_20183_();
        // The value is 0 to 199. Since a candidate sparks when nextInt(200) ≤ remainder, a
        // remainder of 150 gives 151/200 and a remainder of 0 gives 1/200.
        int gameRemainder = (int)(level.m_46467_() % VANILLA_SPARK_PERIOD);
        int sparksSpawned = 0;
        for (int x = center.m_123341_() - SEARCH_RADIUS; x <= center.m_123341_() + SEARCH_RADIUS; ++x) {
            for (int z = center.m_123343_() - SEARCH_RADIUS; z <= center.m_123343_() + SEARCH_RADIUS; ++z) {
                // The block one below the WORLD_SURFACE height, the topmost block of the column.
                // Columns whose y falls outside the level's bounds are skipped before it is read.
                int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
                if (y < level.m_141937_() || y >= level.m_151558_()) {
                    continue;
                }
                BlockPos pos = new BlockPos(x, y, z);
                BlockState state = level.m_8055_(pos);
                if (!state.m_60713_(Blocks.f_152587_) || !level.m_45527_(pos)) {
                    continue;
                }

                // Spark chance rises as the game time moves through the spark period
                if (random.m_188503_(VANILLA_SPARK_PERIOD) > gameRemainder) {
                    continue;
                }

                // Sparks spread along the axis of the block's LightningRodBlock.f_52588_ value, 1
                // to 2 per spawn.
                Direction.Axis axis = state.m_61143_(LightningRodBlock.f_52588_).m_122434_();
                ParticleUtils.m_144967_(axis, level, pos, 0.125D, ParticleTypes.f_175830_, ROD_SPARK_COUNT);
                // Returning here ends both loops at once, so a scan never exceeds three spark
                // spawns.
                if (++sparksSpawned >= MAX_SPARKS_PER_SCAN) {
                    return;
                }
            }
        }
    }
}
