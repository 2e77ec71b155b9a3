// Stand-in for Minecraft's VegetationPlacements (not served here): the placement list for trees grown from a sapling.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class VegetationPlacements {
    public static List<PlacementModifier> m_195481_(PlacementModifier count, Block sapling) {
        return List.of(count, InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.forMaxDepth(0),
                HeightmapPlacement.m_191702_(Heightmap.Types.OCEAN_FLOOR), BiomeFilter.m_191561_(), BlockPredicateFilter.wouldSurvive(sapling.m_49966_()));
    }
}
