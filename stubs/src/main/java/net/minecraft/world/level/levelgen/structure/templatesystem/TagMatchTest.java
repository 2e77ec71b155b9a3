// Stand-in for Minecraft's TagMatchTest (not served here): matches block states in a block tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TagMatchTest extends RuleTest {
    private final TagKey<Block> tag;

    public TagMatchTest(TagKey<Block> tag) { this.tag = tag; }

    @Override public boolean test(BlockState state, RandomSource random) { return state.m_204336_(tag); }

    /**
     * Minecraft writes rule tests through a codec; here the JSON is built by hand.
     */
    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("predicate_type", "minecraft:tag_match");
        o.addProperty("tag", tag.location().toString());
        return o;
    }
}
