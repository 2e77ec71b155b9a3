// Stand-in for Minecraft's MobSpawnSettings (not served here): spawner entries per mob category.
package net.minecraft.world.level.biome;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Groups spawner entries by mob category and writes them to JSON; the real class also keeps spawn
 * costs and returns weighted lists, while here spawn_costs is always empty.
 */
public class MobSpawnSettings {
    public final Map<MobCategory, List<SpawnerData>> spawners;

    private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) { this.spawners = spawners; }

    public List<SpawnerData> spawners(MobCategory category) { return spawners.getOrDefault(category, List.of()); }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.add("spawn_costs", new JsonObject());
        JsonObject byCategory = new JsonObject();
        for (MobCategory category : MobCategory.values()) {
            JsonArray a = new JsonArray();
            for (SpawnerData d : spawners(category)) {
                JsonObject e = new JsonObject();
                e.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(d.type())));
                e.addProperty("maxCount", d.maxCount());
                e.addProperty("minCount", d.minCount());
                e.addProperty("weight", d.weight());
                a.add(e);
            }
            byCategory.add(category.name().toLowerCase(Locale.ROOT), a);
        }
        o.add("spawners", byCategory);
        return o;
    }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder m_48376_(MobCategory category, SpawnerData data) { spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data); return this; }

        public MobSpawnSettings m_48381_() {
            Map<MobCategory, List<SpawnerData>> copy = new EnumMap<>(MobCategory.class);
            spawners.forEach((c, l) -> copy.put(c, List.copyOf(l)));
            return new MobSpawnSettings(copy);
        }
    }
}
