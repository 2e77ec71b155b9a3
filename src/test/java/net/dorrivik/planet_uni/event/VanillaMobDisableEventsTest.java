/*
 * Posts a MobSpawnEvent.FinalizeSpawn to the Forge bus for one mob and spawn reason, then reads
 * back whether any listener cancelled it. The first test expects cancellation for pigs under four
 * spawn reasons and for two other types under EVENT. The second expects SPAWNER and EVENT spawns
 * of a pig, and a BENSAR mob spawning naturally, to go through.
 */
package net.dorrivik.planet_uni.event;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import org.junit.jupiter.api.Test;

class VanillaMobDisableEventsTest {
    /**
     * Builds a new mob with m_20615_ in the host's overworld, so ExampleHost.boot() must run
     * before this is called. The result is whatever cancel flag the bus listeners leave on the
     * event.
     */
    private static boolean cancelled(EntityType<? extends Mob> type, MobSpawnType spawnType) {
        var event = new MobSpawnEvent.FinalizeSpawn(type.m_20615_(ExampleHost.overworld), spawnType);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isSpawnCancelled();
    }

    @Test
    void vanillaMobsCancelledForListedSpawnTypes() {
        ExampleHost.boot();
        for (MobSpawnType type : new MobSpawnType[] {MobSpawnType.NATURAL, MobSpawnType.CHUNK_GENERATION, MobSpawnType.PATROL, MobSpawnType.STRUCTURE}) {
            assertTrue(cancelled(EntityType.PIG, type), type::name);
        }
        // The && stops at the first false, so if the first type is not cancelled the second is
        // never checked.
        assertTrue(cancelled(EntityType.f_20494_, MobSpawnType.EVENT) && cancelled(EntityType.f_20488_, MobSpawnType.EVENT));
    }

    @Test
    void spawnerEventOfOtherTypesAndPlanetUniMobsGoThrough() {
        ExampleHost.boot();
        // These three are the controls: the same pig type and the EVENT reason are cancelled in
        // the other test, so only the spawn reason or the mob type differs here.
        assertFalse(cancelled(EntityType.PIG, MobSpawnType.SPAWNER));
        assertFalse(cancelled(EntityType.PIG, MobSpawnType.EVENT));
        assertFalse(cancelled(ModEntities.BENSAR.get(), MobSpawnType.NATURAL));
    }
}
