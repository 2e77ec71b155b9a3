// Stand-in for Minecraft's BlockPredicateFilter (not served here): keeps positions where the given state would survive.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BlockPredicateFilter extends PlacementModifier {
    private final BlockState wouldSurvive;

    private BlockPredicateFilter(BlockState wouldSurvive) { super("minecraft:block_predicate_filter"); this.wouldSurvive = wouldSurvive; }

    /**
     * Minecraft builds this filter from any block predicate; this stub takes only a state.
     */
    public static BlockPredicateFilter wouldSurvive(BlockState state) { return new BlockPredicateFilter(state); }

    @Override
    protected void writeSettings(JsonObject json) {
        JsonObject predicate = new JsonObject();
        predicate.add("state", BlockStateProvider.stateJson(wouldSurvive));
        predicate.addProperty("type", "minecraft:would_survive");
        json.add("predicate", predicate);
    }
}
