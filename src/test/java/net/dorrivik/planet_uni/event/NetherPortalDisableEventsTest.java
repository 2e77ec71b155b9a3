/*
 * Checks the handlers that block the nether portal. A portal spawn event is cancelled, and travel
 * to another dimension is cancelled only while the entity's box overlaps a portal block. Forge's
 * post returns true when the event was cancelled.
 */
package net.dorrivik.planet_uni.event;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class NetherPortalDisableEventsTest {
    @Test
    void portalSpawnIsCancelled() {
        ExampleHost.boot();
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.PortalSpawnEvent(ExampleHost.overworld, new BlockPos(0, 64, 0), Blocks.f_50142_.m_49966_())));
    }

    @Test
    void travelCancelledOnlyWhileTheBoxOverlapsAPortalBlock() {
        ExampleHost.boot();
        ServerLevel level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        level.m_46597_(new BlockPos(1, 0, 0), Blocks.f_50142_.m_49966_());
        var pig = EntityType.PIG.m_20615_(level);
        // With the pig box's half-width of 0.45, x 0.6 reaches 1.05, into the block at x 1. At
        // 0.55 it ends exactly at 1.0, so a box that only touches the block's face counts as
        // outside.
        pig.m_6034_(0.6D, 0.0D, 0.5D);
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(pig, Level.f_46429_)));
        pig.m_6034_(0.55D, 0.0D, 0.5D);
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(pig, Level.f_46429_)));
    }
}
