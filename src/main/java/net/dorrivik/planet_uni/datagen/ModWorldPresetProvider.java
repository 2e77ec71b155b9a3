/*
 * Builds world preset files in which every overworld climate point maps to a single biome. It
 * reads a built-in parameter list and keeps each climate point, but swaps its biome for
 * ModBiomes.DENSE_OLCULUMUS_FOREST. The result is encoded to JSON with CODEC, and the encoded
 * biome array goes to writePresets. writePresets writes three preset files under the minecraft
 * namespace that differ only in their noise settings key; each carries the same overworld biome
 * array plus fixed nether and end definitions. A missing input or an encoding failure is logged
 * and yields an already-completed future, so the data run goes on without those files.
 */
package net.dorrivik.planet_uni.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.dorrivik.planet_uni.worldgen.ModBiomes;

import org.slf4j.Logger;

public class ModWorldPresetProvider implements DataProvider {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Encodes each list entry's biome as a resource key under a "biome" field.
     */
    private static final MapCodec<ResourceKey<Biome>> ENTRY_CODEC = ResourceKey.m_195966_(Registries.f_256952_)
            .fieldOf("biome");
    /**
     * Wraps the parameter list in an object with a "biomes" field; writePresets later unwraps that
     * field so that only the array lands in the biome source.
     */
    private static final Codec<Climate.ParameterList<ResourceKey<Biome>>> CODEC = Climate.ParameterList.m_274436_(ENTRY_CODEC)
            .fieldOf("biomes")
            .codec();

    private final PackOutput output;

    public ModWorldPresetProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Looks up the parameter list of the built-in preset that the log message below names; a
        // null result is handled below rather than thrown.
        Climate.ParameterList<ResourceKey<Biome>> base = MultiNoiseBiomeSourceParameterList.m_274368_()
                .get(MultiNoiseBiomeSourceParameterList.Preset.f_273915_);

        if (base == null) {
            LOGGER.error("Missing overworld biome parameter list preset");
            return CompletableFuture.completedFuture(null);
        }

        // Every climate point is kept in order and only its biome is swapped, so a base list of
        // 500 entries gives a new list of 500 entries, all pointing at DENSE_OLCULUMUS_FOREST.
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> values = new ArrayList<>(base.m_186850_().size());
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> pair : base.m_186850_()) {
            values.add(Pair.of(pair.getFirst(), ModBiomes.DENSE_OLCULUMUS_FOREST));
        }

        Climate.ParameterList<ResourceKey<Biome>> modified = new Climate.ParameterList<>(values);

        // encodeStart returns a DataResult, which may hold an error instead of JSON.
        DataResult<JsonElement> jsonResult = CODEC.encodeStart(JsonOps.INSTANCE, modified);

        // resultOrPartial logs any error and still yields a partial result if one exists; only
        // when nothing was encoded does the chain fall back to a completed null future.
        return jsonResult.resultOrPartial(error -> LOGGER.error("Failed to encode overworld biome parameters: {}", error))
                .map(json -> writePresets(cache, json))
                .orElseGet(() -> CompletableFuture.completedFuture(null));
    }

    @Override
    public String m_6055_() {
        return "World Presets (Dense Olculumus Forest)";
    }

    private CompletableFuture<?> writePresets(CachedOutput cache, JsonElement encoded) {
        // getAsJsonObject throws if the encoding is not a JSON object; because CODEC wraps the
        // list in a "biomes" field, it is one.
        JsonObject encodedObject = encoded.getAsJsonObject();
        JsonElement biomesElement = encodedObject.get("biomes");

        if (biomesElement == null) {
            LOGGER.error("Biome parameter list did not encode a 'biomes' field");
            return CompletableFuture.completedFuture(null);
        }

        List<CompletableFuture<?>> writes = new ArrayList<>();

        // All three presets share the same biome array and differ only in the settings key; for
        // example, large_biomes pairs with minecraft:large_biomes.
        writes.add(writePreset(cache, biomesElement, "normal", "minecraft:overworld"));
        writes.add(writePreset(cache, biomesElement, "large_biomes", "minecraft:large_biomes"));
        writes.add(writePreset(cache, biomesElement, "amplified", "minecraft:amplified"));

        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /**
     * Builds one preset JSON whose dimensions object is keyed by dimension id, and writes it to
     * minecraft/worldgen/world_preset/<presetName>.json, which has the same id as the built-in
     * preset of that name.
     */
    private CompletableFuture<?> writePreset(CachedOutput cache, JsonElement biomes, String presetName, String settingsKey) {
        JsonObject root = new JsonObject();
        JsonObject dimensions = new JsonObject();
        root.add("dimensions", dimensions);

        JsonObject overworld = new JsonObject();
        overworld.addProperty("type", "minecraft:overworld");

        JsonObject overworldGenerator = new JsonObject();
        overworldGenerator.addProperty("type", "minecraft:noise");

        JsonObject overworldBiomeSource = new JsonObject();
        overworldBiomeSource.addProperty("type", "minecraft:multi_noise");
        // Only this biome source embeds the modified list; the end and nether entries below refer
        // only to built-in presets and settings.
        overworldBiomeSource.add("biomes", biomes);

        overworldGenerator.add("biome_source", overworldBiomeSource);
        overworldGenerator.addProperty("settings", settingsKey);
        overworld.add("generator", overworldGenerator);
        dimensions.add("minecraft:overworld", overworld);

        JsonObject end = new JsonObject();
        end.addProperty("type", "minecraft:the_end");

        JsonObject endGenerator = new JsonObject();
        endGenerator.addProperty("type", "minecraft:noise");

        JsonObject endBiomeSource = new JsonObject();
        endBiomeSource.addProperty("type", "minecraft:the_end");
        endGenerator.add("biome_source", endBiomeSource);
        endGenerator.addProperty("settings", "minecraft:end");
        end.add("generator", endGenerator);
        dimensions.add("minecraft:the_end", end);

        JsonObject nether = new JsonObject();
        nether.addProperty("type", "minecraft:the_nether");

        JsonObject netherGenerator = new JsonObject();
        netherGenerator.addProperty("type", "minecraft:noise");

        JsonObject netherBiomeSource = new JsonObject();
        netherBiomeSource.addProperty("type", "minecraft:multi_noise");
        netherBiomeSource.addProperty("preset", "minecraft:nether");

        netherGenerator.add("biome_source", netherBiomeSource);
        netherGenerator.addProperty("settings", "minecraft:nether");
        nether.add("generator", netherGenerator);
        dimensions.add("minecraft:the_nether", nether);

        // Writing under the minecraft namespace, not planet_uni, is what lets these files take the
        // place of the built-in presets in a data pack.
        Path path = output.m_247566_(PackOutput.Target.DATA_PACK)
                .resolve("minecraft/worldgen/world_preset/" + presetName + ".json");
        return DataProvider.m_253162_(cache, root, path);
    }
}
