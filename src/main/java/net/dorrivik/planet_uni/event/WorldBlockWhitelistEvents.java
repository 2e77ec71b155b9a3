/*
 * When a server chunk is newly created and the biome sampled near its centre is
 * ModBiomes.DENSE_OLCULUMUS_FOREST, every block in the chunk is checked. Any block that is neither
 * in a fixed allow-set nor under the planet_uni namespace is overwritten. The replacement depends
 * only on height: one block below y 0, another at y 0 and above. After the full scan the chunk
 * gets m_8092_(true).
 */
package net.dorrivik.planet_uni.event;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorrivik.planet_uni.worldgen.ModBiomes;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class WorldBlockWhitelistEvents {
    /**
     * Set.of throws on duplicate elements, so listing a constant twice here fails at class
     * initialisation.
     */
    private static final Set<Block> ALLOWED_BLOCKS = Set.of(
            Blocks.f_50016_,
            Blocks.f_50627_,
            Blocks.f_50626_,
            Blocks.f_50752_,
            Blocks.f_152550_,
            Blocks.f_50069_,
            Blocks.f_50493_,
            Blocks.f_50440_,
            Blocks.f_49992_,
            Blocks.f_49994_,
            Blocks.f_50034_,
            Blocks.f_50359_,
            Blocks.f_49990_,
            Blocks.f_49991_
    );

    private WorldBlockWhitelistEvents() {
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Only chunks that report isNewChunk get past this point; chunks loaded from storage are
        // left as they were saved.
        if (!(event.getLevel() instanceof ServerLevel level) || !(event.getChunk() instanceof LevelChunk chunk) || !event.isNewChunk()) {
            return;
        }

        // The offset of 8, 64, 8 from the chunk's base position samples a single biome point near
        // the middle of the chunk, and that one sample decides for the whole chunk.
        BlockPos center = chunk.m_7697_().m_45615_().m_7918_(8, 64, 8);
        if (!level.m_204166_(center).m_203565_(ModBiomes.DENSE_OLCULUMUS_FOREST)) {
            return;
        }

        int minY = level.m_141937_();
        int maxY = level.m_151558_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int x = 0; x < 16; x++) {
            int worldX = chunk.m_7697_().m_45604_() + x;
            for (int z = 0; z < 16; z++) {
                int worldZ = chunk.m_7697_().m_45605_() + z;
                // Y runs from minY inclusive to maxY exclusive. For example, a range of -64 to 320
                // means 16*16*384 = 98,304 state reads per chunk.
                for (int y = minY; y < maxY; y++) {
                    pos.m_122178_(worldX, y, worldZ);
                    BlockState state = chunk.m_8055_(pos);
                    Block block = state.m_60734_();
                    if (!isAllowed(block)) {
                        // Both replacement blocks are themselves in ALLOWED_BLOCKS, so a replaced
                        // cell would pass this test on any later scan.
                        BlockState replacement = y < 0 ? Blocks.f_152550_.m_49966_() : Blocks.f_50069_.m_49966_();
                        chunk.m_6978_(pos, replacement, false);
                    }
                }
            }
        }

        chunk.m_8092_(true);
    }

    private static boolean isAllowed(Block block) {
        if (ALLOWED_BLOCKS.contains(block)) {
            return true;
        }

        // Blocks outside the set pass when the last string in this chain equals planet_uni, the
        // same id used for the mod's registers.
        return block.m_204297_().m_205785_().m_135782_().m_135827_().equals("planet_uni");
    }
}
