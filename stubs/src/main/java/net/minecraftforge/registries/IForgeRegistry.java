// Stand-in for Forge's IForgeRegistry (not served here): a named registry of values.
package net.minecraftforge.registries;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    void register(ResourceLocation key, V value);
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    boolean containsKey(ResourceLocation key);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
    Set<Map.Entry<ResourceKey<V>, V>> getEntries();
    default Codec<V> getCodec() {
        return Codec.of(v -> getKey(v) == null ? DataResult.error(() -> "Unregistered in " + getRegistryKey().m_135782_() + ": " + v) : DataResult.success(new JsonPrimitive(getKey(v).toString())),
                json -> { V v = json.isJsonPrimitive() ? getValue(new ResourceLocation(json.getAsString())) : null; return v == null ? DataResult.error(() -> "Unknown id in " + getRegistryKey().m_135782_() + ": " + json) : DataResult.success(v); });
    }
}
