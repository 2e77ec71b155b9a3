/*
 * Writes 33 biome tag files under the minecraft namespace, one for each name in STRUCTURE_TAGS,
 * each with replace set to true and an empty values list. Each vanilla has_structure tag is
 * replaced by an empty one, so no biome qualifies for those structures in a data pack built from
 * this output. Every file goes through the shared CachedOutput, and the per-file futures are
 * joined into one.
 */
package net.dorrivik.planet_uni.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class ModNoStructuresTagProvider implements DataProvider {
    /**
     * Each name becomes a file name under has_structure, so an entry must match a vanilla tag name
     * exactly or that vanilla tag is left as it was.
     */
    private static final List<String> STRUCTURE_TAGS = List.of(
            "ancient_city", "bastion_remnant", "buried_treasure", "desert_pyramid", "end_city",
            "igloo", "jungle_temple", "mineshaft", "mineshaft_mesa", "nether_fortress",
            "nether_fossil", "ocean_monument", "ocean_ruin_cold", "ocean_ruin_warm",
            "pillager_outpost", "ruined_portal_desert", "ruined_portal_jungle", "ruined_portal_mountain",
            "ruined_portal_nether", "ruined_portal_ocean", "ruined_portal_standard", "ruined_portal_swamp",
            "shipwreck", "shipwreck_beached", "stronghold", "swamp_hut", "trail_ruins",
            "village_desert", "village_plains", "village_savanna", "village_snowy",
            "village_taiga", "woodland_mansion"
    );

    private final PackOutput output;

    public ModNoStructuresTagProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Presized to the tag count, since exactly one write future is collected per name.
        List<CompletableFuture<?>> futures = new ArrayList<>(STRUCTURE_TAGS.size());
        for (String tag : STRUCTURE_TAGS) {
            JsonObject json = new JsonObject();
            // replace set to true discards entries that lower-priority packs add to the same tag,
            // and the empty values array leaves the tag with no biomes.
            json.addProperty("replace", true);
            json.add("values", new JsonArray());

            // For "igloo" this resolves to minecraft/tags/worldgen/biome/has_structure/igloo.json
            // beneath the root returned for the DATA_PACK target.
            Path path = output.m_247566_(PackOutput.Target.DATA_PACK)
                    .resolve("minecraft/tags/worldgen/biome/has_structure/" + tag + ".json");
            futures.add(DataProvider.m_253162_(cache, json, path));
        }
        // The combined future completes when every file write finishes, and completes
        // exceptionally if any one of them fails.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Disable Vanilla Structures";
    }
}
