// Stand-in for Minecraft's LootItemCondition (not served here): a test on the loot context, written as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    static JsonArray toJsonArray(Iterable<LootItemCondition> conditions) {
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.toJson()));
        return array;
    }

    static LootItemCondition fromJson(JsonObject json) {
        String type = new ResourceLocation(json.get("condition").getAsString()).toString();
        // Reads just six condition types and throws on the rest, including table_bonus and
        // block_state_property written by this package; Minecraft reads every registered condition
        // type.
        return switch (type) {
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString()));
            case "minecraft:inverted" -> new InvertedLootItemCondition(fromJson(json.getAsJsonObject("term")));
            case "minecraft:any_of" -> new AnyOfCondition(fromJsonArray(json.getAsJsonArray("terms")));
            case "minecraft:survives_explosion" -> new ExplosionCondition();
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            case "minecraft:match_tool" -> new MatchTool(ItemPredicate.fromJson(json.getAsJsonObject("predicate")));
            default -> throw new IllegalArgumentException("Unknown loot condition type " + type);
        };
    }

    static List<LootItemCondition> fromJsonArray(JsonArray array) {
        List<LootItemCondition> list = new ArrayList<>();
        for (JsonElement e : array) list.add(fromJson(e.getAsJsonObject()));
        return list;
    }

    static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
