/*
 * Places five blocks in a new level, posts a ChunkEvent.Load for chunk (1, 1), then reads back the
 * block at each position and the chunk's m_6344_ flag. loadChunk boots the host and builds its own
 * ServerLevel on each call, so no state is shared between calls. Blocks are expected to change
 * only when the level's biome is set to DENSE_OLCULUMUS_FOREST and the load is marked new. In
 * every other case each block and the flag stay as they were placed.
 */
package net.dorrivik.planet_uni.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import host.ExampleHost;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.worldgen.ModBiomes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import org.junit.jupiter.api.Test;

class WorldBlockWhitelistEventsTest {
    private static final Block LOG = Blocks.f_49999_, DIRT = Blocks.f_50493_;

    /** Answers the placed blocks after the load, then the chunk's unsaved flag. */
    private static List<Object> loadChunk(boolean forest, boolean isNew) {
        // Each call boots the host and builds a new level, so two calls in one test do not see
        // each other's blocks.
        ExampleHost.boot();
        ServerLevel level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        if (forest) {
            // Without this call the level keeps whatever biome the host gives it, which is the
            // "other biome" case.
            level.setBiome(new Holder.Reference<>(ModBiomes.DENSE_OLCULUMUS_FOREST, null));
        }
        // Chunk (1, 1) covers x and z from 16 to 31. The first two positions are inside it at y -1
        // and y 0. (15, 10, 16) has x 15, so it lies in the neighbouring chunk and is an outside
        // control. (20, 5, 20) and (21, 300, 30) are inside the chunk but hold dirt and BOROCK
        // rather than logs.
        List<BlockPos> at = List.of(new BlockPos(17, -1, 18), new BlockPos(31, 0, 16), new BlockPos(15, 10, 16), new BlockPos(20, 5, 20), new BlockPos(21, 300, 30));
        // Matched to the positions by index, so the two lists must stay the same length and order.
        List<Block> placed = List.of(LOG, LOG, LOG, DIRT, ModBlocks.BOROCK.get());
        for (int i = 0; i < at.size(); i++) {
            level.m_46597_(at.get(i), placed.get(i).m_49966_());
        }
        // The same chunk object is fetched again after the event, so the flag read later reflects
        // any blocks the handler wrote.
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(level.m_6325_(1, 1), level, isNew));
        List<Object> result = new ArrayList<>(at.stream().map(pos -> level.m_8055_(pos).m_60734_()).toList());
        result.add(level.m_6325_(1, 1).m_6344_());
        return result;
    }

    @Test
    void newForestChunkKeepsOnlyAllowedBlocks() {
        // Only the two logs inside the chunk change, and they change into different blocks at y -1
        // and y 0. The log outside the chunk, the dirt and BOROCK stay, and the flag becomes true.
        assertEquals(List.of(Blocks.f_152550_, Blocks.f_50069_, LOG, DIRT, ModBlocks.BOROCK.get(), true), loadChunk(true, true));
    }

    @Test
    void oldChunkAndOtherBiomeUntouched() {
        // Expects the same five blocks and a false flag, meaning the load neither replaced blocks
        // nor set the flag.
        List<Object> untouched = List.of(LOG, LOG, LOG, DIRT, ModBlocks.BOROCK.get(), false);
        assertEquals(untouched, loadChunk(true, false));
        assertEquals(untouched, loadChunk(false, true));
    }
}
