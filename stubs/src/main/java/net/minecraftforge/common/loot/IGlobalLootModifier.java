// Stand-in for Forge's IGlobalLootModifier (not served here): changes a rolled table's loot; written and read through its codec.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(
            conditions -> DataResult.success(LootItemCondition.toJsonArray(List.of(conditions))),
            json -> json.isJsonArray() ? DataResult.success(LootItemCondition.fromJsonArray(json.getAsJsonArray()).toArray(LootItemCondition[]::new)) : DataResult.error(() -> "Conditions must be an array: " + json));

    @SuppressWarnings({"unchecked", "rawtypes"})
    Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.of((IGlobalLootModifier modifier) -> {
        ResourceLocation type = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(modifier.codec());
        if (type == null) return DataResult.error(() -> "Unregistered loot modifier codec for " + modifier);
        return ((Codec) modifier.codec()).toJson(modifier).map(fields -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            ((JsonElement) fields).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            return json;
        });
    }, (JsonElement json) -> {
        Codec<? extends IGlobalLootModifier> codec = json.isJsonObject() && json.getAsJsonObject().has("type")
                ? ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())) : null;
        if (codec == null) return DataResult.error(() -> "Unknown loot modifier type in " + json);
        return (DataResult) codec.fromJson(json);
    });

    List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
