// Stand-in for Minecraft's DimensionDataStorage (not served here): saved data by name, saved to and loaded from tags.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    public final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            CompoundTag tag = saved.get(name);
            data = tag != null ? load.apply(tag) : factory.get();
            cache.put(name, data);
        }
        return (T) data;
    }
    public void m_78151_() {
        // Writes every cached entry whatever its dirty flag, unlike Minecraft, which writes only
        // data marked dirty.
        for (Map.Entry<String, SavedData> e : cache.entrySet()) {
            saved.put(e.getKey(), e.getValue().m_7176_(new CompoundTag()));
            e.getValue().m_77760_(false);
        }
    }
    public void unload() { cache.clear(); }
}
