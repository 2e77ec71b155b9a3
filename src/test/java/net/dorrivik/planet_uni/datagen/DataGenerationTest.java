/*
 * Runs the host's data generation once into a temporary directory, then checks the JSON it wrote:
 * recipes, loot tables, blockstates and the models they point to, tags, worldgen files, world
 * presets and loot modifiers. The directory and the run are static, so every test reads the same
 * output. read and names take paths relative to the output root and leave off the .json suffix.
 */
package net.dorrivik.planet_uni.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.ExampleHost;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.loot.LootModifierManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        ExampleHost.main(new String[] {"--data", out.toString()});
    }

    static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path + ".json"))).getAsJsonObject();
    }

    /**
     * replace strips every ".json" in a name. If the directory is missing, list returns null and
     * the stream throws, which fails the test.
     */
    static Set<String> names(String dir) {
        return Stream.of(out.resolve(dir).toFile().list()).map(file -> file.replace(".json", "")).collect(Collectors.toSet());
    }

    @Test
    void dataRunWritesRecipesLootTablesTagsModelsAndStructureTags() throws IOException {
        assertEquals("{\"item\":\"planet_uni:anti_ingot\",\"count\":9}", read("data/planet_uni/recipes/anti_ingot").get("result").toString());
        Set<String> blocks = ModBlocks.BLOCKS.getEntries().stream().map(block -> block.getId().m_135815_()).collect(Collectors.toSet());
        assertEquals(blocks, names("data/planet_uni/loot_tables/blocks"));
        assertEquals(blocks, names("assets/planet_uni/blockstates"));
        // Captures the path after the mod namespace up to the closing quote, so only the mod's own
        // model references are checked, not vanilla ones.
        Pattern modModel = Pattern.compile("\"model\":\"planet_uni:([^\"]+)");
        for (String block : blocks) {
            Matcher model = modModel.matcher(read("assets/planet_uni/blockstates/" + block).toString());
            while (model.find()) {
                String file = "assets/planet_uni/models/" + model.group(1) + ".json";
                // A model counts as present if it was generated or ships as a resource on the test
                // classpath; the file path doubles as the failure message.
                assertTrue(Files.exists(out.resolve(file)) || DataGenerationTest.class.getResource("/" + file) != null, file);
            }
        }
        // Gson's lenient parser accepts the single quotes, which gives the string element to look
        // for in the array.
        assertTrue(read("data/minecraft/tags/blocks/mineable/pickaxe").getAsJsonArray("values").contains(JsonParser.parseString("'planet_uni:rond_stone'")));
        assertEquals("minecraft:trims/items/helmet_trim_iron", read("assets/planet_uni/models/item/anti_helmet_iron_trim").getAsJsonObject("textures").get("layer1").getAsString());
        Set<String> structures = names("data/minecraft/tags/worldgen/biome/has_structure");
        // Each of the 33 has_structure tags must be exactly a replacing tag with an empty values
        // list.
        assertEquals(33, structures.size());
        for (String tag : structures) {
            assertEquals(JsonParser.parseString("{'replace':true,'values':[]}"), read("data/minecraft/tags/worldgen/biome/has_structure/" + tag));
        }
    }

    @Test
    void worldgenDataWritesFeaturesTheBiomeAndItsModifiers() {
        // Expected file counts are, in order: 5 configured features, 7 placed features, 1 biome
        // and 3 biome modifiers.
        assertEquals(List.of(5, 7, 1, 3), Stream.of("worldgen/configured_feature", "worldgen/placed_feature", "worldgen/biome", "forge/biome_modifier")
                .map(dir -> names("data/planet_uni/" + dir).size()).toList());
    }

    @Test
    void worldPresetsKeepEveryClimatePointWithOnlyTheDenseForest() throws IOException {
        // The reference list of climate points; each preset must keep their count and order and
        // change only the biome.
        var base = MultiNoiseBiomeSourceParameterList.m_274368_().get(MultiNoiseBiomeSourceParameterList.Preset.f_273915_).m_186850_();
        for (String preset : List.of("normal", "large_biomes", "amplified")) {
            JsonArray biomes = read("data/minecraft/worldgen/world_preset/" + preset).getAsJsonObject("dimensions").getAsJsonObject("minecraft:overworld")
                    .getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes");
            assertEquals(base.size(), biomes.size());
            for (int i = 0; i < base.size(); i++) {
                assertEquals("{\"parameters\":" + base.get(i).getFirst().toJson() + ",\"biome\":\"planet_uni:dense_olculumus_forest\"}", biomes.get(i).toString());
            }
        }
    }

    @Test
    void recipeIdsAreUniqueAndEachIsWritten() {
        List<String> ids = new ArrayList<>();
        // Recipes are gathered through the provider's callback into a list that keeps duplicates,
        // so a size that differs from the set's reveals a repeated id. The set must also equal the
        // written file names.
        new ModRecipeProvider(new PackOutput(out)).m_245200_(recipe -> ids.add(recipe.getId().m_135815_()));
        assertEquals(ids.size(), Set.copyOf(ids).size());
        assertEquals(Set.copyOf(ids), names("data/planet_uni/recipes"));
    }

    /**
     * Builds an empty loot table and rolls it with a random seeded at 1, so any item returned was
     * added by the loaded loot modifiers for that table id.
     */
    static List<?> roll(LootModifierManager modifiers, String table) {
        return LootTable.lootTable().build().getRandomItems(new ResourceLocation(table), new LootContext(RandomSource.m_216335_(1)), modifiers)
                .stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void chestLootGetsAntiIngotInJungleTemplesAndNuggetInBuriedTreasureOnly() throws IOException {
        LootModifierManager modifiers = LootModifierManager.load(out);
        assertEquals(List.of(ModItems.ANTI_INGOT.get()), roll(modifiers, "chests/jungle_temple"));
        assertEquals(List.of(ModItems.ANTI_NUGGET.get()), roll(modifiers, "chests/buried_treasure"));
        assertEquals(List.of(), roll(modifiers, "chests/simple_dungeon"));
        // An id without a namespace defaults to minecraft, so the same path under the mod
        // namespace must match no modifier.
        assertEquals(List.of(), roll(modifiers, "planet_uni:chests/jungle_temple"));
    }
}
