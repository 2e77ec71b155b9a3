// Stand-in for Minecraft's LootItemBlockStatePropertyCondition (not served here): the broken block and its state's properties.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final Block block;
    private final Map<String, String> properties;

    LootItemBlockStatePropertyCondition(Block block, Map<String, String> properties) { this.block = block; this.properties = properties; }

    public static LootItemCondition.Builder hasBlockStateProperties(Block block, Map<String, String> properties) { return () -> new LootItemBlockStatePropertyCondition(block, properties); }

    @Override
    public boolean test(LootContext ctx) { return ctx.getBlockStateProperties().entrySet().containsAll(properties.entrySet()); }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.typed("minecraft:block_state_property");
        json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        JsonObject props = new JsonObject();
        properties.forEach(props::addProperty);
        json.add("properties", props);
        return json;
    }
}
