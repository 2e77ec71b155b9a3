// Stand-in for Forge's LootModifierManager (not served here): loads the global loot modifiers a data pack lists and applies them to rolled loot.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Reads one pack folder's modifier list and ignores its replace flag; Forge's reload listener
 * merges every loaded pack's list and honours replace.
 */
public class LootModifierManager {
    private final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    public static LootModifierManager load(Path packRoot) throws IOException {
        LootModifierManager manager = new LootModifierManager();
        Path list = packRoot.resolve("data/forge/loot_modifiers/global_loot_modifiers.json");
        if (!Files.exists(list)) return manager;
        JsonObject listJson = JsonParser.parseString(Files.readString(list)).getAsJsonObject();
        for (JsonElement entry : listJson.getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            Path file = packRoot.resolve("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
            JsonElement json = JsonParser.parseString(Files.readString(file));
            manager.modifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.fromJson(json).getOrThrow(false, e -> {}));
        }
        return manager;
    }

    public List<ItemStack> modifyLoot(List<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
