// Stand-in for Forge's GlobalLootModifierProvider (not served here): writes each added modifier through its codec and the global_loot_modifiers.json list.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) { this.output = output; this.modid = modid; }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) { toSerialize.put(modifier, instance); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        toSerialize.clear();
        start();
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_modifiers");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> e : toSerialize.entrySet()) {
            ResourceLocation id = new ResourceLocation(modid, e.getKey());
            JsonElement json = IGlobalLootModifier.DIRECT_CODEC.toJson(e.getValue()).getOrThrow(false, err -> {});
            writes.add(DataProvider.m_253162_(cache, json, paths.json(id)));
            entries.add(id.toString());
        }
        JsonObject list = new JsonObject();
        // This stub always writes replace as false; Forge's provider writes true once a subclass
        // calls replacing().
        list.addProperty("replace", false);
        list.add("entries", entries);
        writes.add(DataProvider.m_253162_(cache, list, paths.json(new ResourceLocation("forge", "global_loot_modifiers"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Global Loot Modifiers : " + modid; }
}
