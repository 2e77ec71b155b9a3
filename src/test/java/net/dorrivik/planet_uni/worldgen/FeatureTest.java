/*
 * Checks the mod's borock vein, the olculumus trunk placer and the olculumus sapling against the
 * worldgen from ModWorldGenProvider. Setup runs once: it boots the host, fills the registries from
 * the datagen builder and keeps the borock feature and the olculumus tree configuration in static
 * fields. Each test builds a fresh ServerLevel with level() and lays blocks with fill(). It then
 * places the vein, grows the sapling or runs the trunk placer through grow(), and checks the
 * blocks that result.
 */
package net.dorrivik.planet_uni.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import host.ExampleHost;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.datagen.ModWorldGenProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeatureTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static ConfiguredFeature<?, ?> borock;
    static TreeConfiguration tree;

    @BeforeAll
    static void loadWorldgen() {
        ExampleHost.boot();
        BootstapContext.fillRegistries(ModWorldGenProvider.BUILDER);
        ForgeRegistry<ConfiguredFeature<?, ?>> features = ForgeRegistry.of(Registries.f_256911_);
        borock = features.getValue(ModConfiguredFeatures.BOROCK_KEY.m_135782_());
        // The cast fails setup, and so every test, unless the olculumus entry holds a
        // TreeConfiguration.
        tree = (TreeConfiguration) features.getValue(ModConfiguredFeatures.OLCULUMUS_KEY.m_135782_()).config();
    }

    static ServerLevel level() {
        return new ServerLevel(new MinecraftServer(), Level.f_46428_);
    }

    /**
     * Bounds are inclusive, so r = 6, minY = -6, maxY = -1 covers 13 by 6 by 13 = 1014 positions.
     * A later fill overwrites an earlier one where they overlap, and returning the level lets
     * calls nest.
     */
    static ServerLevel fill(ServerLevel level, int r, int minY, int maxY, Block block) {
        for (int x = -r; x <= r; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = -r; z <= r; z++) {
                    level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
                }
            }
        }
        return level;
    }

    @Test
    void borockVeinThenRondStoneOnStoneAndDeepslateBesideIt() {
        // Blocks.f_152550_ fills y -6 to -1 and Blocks.f_50069_ fills y 0 to 6, both with radius
        // 6, so the vein at ORIGIN sits on the seam between the two layers.
        ServerLevel level = fill(fill(level(), 6, -6, -1, Blocks.f_152550_), 6, 0, 6, Blocks.f_50069_);
        assertTrue(borock.place(level, level.m_213780_(), ORIGIN));
        List<BlockPos> rond = level.blocks().keySet().stream().filter(pos -> level.m_8055_(pos).m_60713_(ModBlocks.ROND_STONE.get())).toList();
        assertTrue(rond.stream().anyMatch(pos -> pos.m_123342_() < 0) && rond.stream().anyMatch(pos -> pos.m_123342_() >= 0));
        rond.forEach(pos -> assertTrue(Stream.of(Direction.values()).anyMatch(d -> level.m_8055_(pos.m_121945_(d)).m_60713_(ModBlocks.BOROCK.get()))));
    }

    @Test
    void noVeinMeansNoRondStoneAndBorockBelowTheBuildHeightIsNotBordered() {
        ServerLevel level = level();
        BlockPos stone = new BlockPos(4, 0, 4);
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        level.m_46597_(stone.m_7495_(), ModBlocks.BOROCK.get().m_49966_());
        assertFalse(borock.place(level, level.m_213780_(), new BlockPos(0, 3, 0)));
        assertEquals(Blocks.f_50069_, level.m_8055_(stone).m_60734_());

        // Now the vein has a 3 by 3 by 3 stone box, y 1 to 3, to place into, and setBuildHeight(0,
        // 64) is applied; the stone at (4, 0, 4) must still be stone afterwards.
        fill(level, 1, 1, 3, Blocks.f_50069_).setBuildHeight(0, 64);
        assertTrue(borock.place(level, level.m_213780_(), new BlockPos(0, 2, 0)));
        assertEquals(Blocks.f_50069_, level.m_8055_(stone).m_60734_());
    }

    /**
     * The trunk placer writes through placed::put, so the map holds only what it placed. The level
     * holds just a one-block ground layer at y -1 of the given radius, with underTrunk set at
     * ORIGIN.m_7495_(). A fresh level per call keeps separate runs comparable.
     */
    static Map<BlockPos, BlockState> grow(int freeTreeHeight, Block underTrunk, int groundRadius) {
        ServerLevel level = fill(level(), groundRadius, -1, -1, Blocks.f_50440_);
        level.m_46597_(ORIGIN.m_7495_(), underTrunk.m_49966_());
        Map<BlockPos, BlockState> placed = new HashMap<>();
        tree.trunkPlacer.m_213934_(level, placed::put, level.m_213780_(), freeTreeHeight, ORIGIN, tree);
        return placed;
    }

    @Test
    void trunkPlacerGivesTheSameTwoByTwoTrunkWithFlaresForTheSameSeed() {
        Map<BlockPos, BlockState> placed = grow(20, Blocks.f_50440_, 3);
        assertEquals(placed, grow(20, Blocks.f_50440_, 3));
        Stream.of(ORIGIN, new BlockPos(1, 0, 0), new BlockPos(0, 1, 1), new BlockPos(1, 1, 1)).forEach(pos -> assertEquals(ModBlocks.OLCULUMUS_LOG.get().m_49966_(), placed.get(pos)));
        // Positions whose m_123342_() is 0, less four, count as flares: nine such positions give 9
        // - 4 = 5, inside the allowed 4 to 6.
        long flares = placed.keySet().stream().filter(pos -> pos.m_123342_() == 0).count() - 4;
        assertTrue(flares >= 4 && flares <= 6);
        assertTrue(placed.containsValue(ModBlocks.OLCULUMUS_LEAVES.get().m_49966_()));
    }

    @Test
    void trunkPlacerRefusesWithoutRoomOrSupport() {
        // Each case changes one input of the working call: free height 1, another block under the
        // trunk, or ground radius 1; each must place nothing.
        assertTrue(grow(1, Blocks.f_50440_, 3).isEmpty());
        assertTrue(grow(20, Blocks.f_50493_, 3).isEmpty());
        assertTrue(grow(20, Blocks.f_50440_, 1).isEmpty());
    }

    @Test
    void twoByTwoSaplingsGrowATreeAndALoneOneDoesNot() {
        ServerLevel level = fill(level(), 4, -1, -1, Blocks.f_50440_);
        SaplingBlock sapling = (SaplingBlock) ModBlocks.OLCULUMUS_SAPLING.get();
        level.m_46597_(ORIGIN, sapling.m_49966_());
        assertFalse(sapling.treeGrower.growTree(level, ORIGIN, sapling.m_49966_(), level.m_213780_()));
        // Radius 1 at y 0 makes a 3 by 3 square of saplings from (-1, 0, -1) to (1, 0, 1), unlike
        // the lone sapling that failed above.
        fill(level, 1, 0, 0, sapling);
        assertTrue(sapling.treeGrower.growTree(level, new BlockPos(1, 0, 1), sapling.m_49966_(), level.m_213780_()));
        assertEquals(ModBlocks.OLCULUMUS_LOG.get(), level.m_8055_(new BlockPos(1, 0, 1)).m_60734_());
    }
}
