// Stand-in for Minecraft's PoiManager (not served here): finds points of interest among a level's blocks.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Comparator;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;

public class PoiManager {
    private final Level level;

    public enum Occupancy { HAS_SPACE, IS_OCCUPIED, ANY }

    public PoiManager(Level level) { this.level = level; }

    public Optional<BlockPos> m_27192_(Predicate<Holder<PoiType>> type, BlockPos center, int radius, PoiManager.Occupancy occupancy) { return m_148658_(type, pos -> true, center, radius, occupancy); }
    /**
     * The occupancy argument is ignored here, whereas in Minecraft HAS_SPACE skips full points;
     * ties in distance go to the smaller BlockPos.
     */
    public Optional<BlockPos> m_148658_(Predicate<Holder<PoiType>> type, Predicate<BlockPos> filter, BlockPos center, int radius, PoiManager.Occupancy occupancy) {
        double max = (double) radius * radius;
        return level.blocks().entrySet().stream()
                .filter(e -> e.getKey().m_123331_(center) <= max)
                .filter(e -> PoiTypes.m_218075_(e.getValue()).filter(type).isPresent())
                .map(Map.Entry::getKey)
                .filter(filter)
                .min(Comparator.<BlockPos>comparingDouble(p -> p.m_123331_(center)).thenComparing(p -> p));
    }
}
