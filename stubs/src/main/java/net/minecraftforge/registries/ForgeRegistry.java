// Stand-in for Forge's ForgeRegistry (not served here): one insertion-ordered registry per registry key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public static synchronized List<ResourceKey<? extends Registry<?>>> keys() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
        for (ForgeRegistry<?> r : ALL.values()) keys.add(r.key);
        keys.sort((a, b) -> Integer.compare(rank(a), rank(b)));
        return keys;
    }

    public static synchronized List<ForgeRegistry<?>> registries() {
        List<ForgeRegistry<?>> all = new ArrayList<>();
        for (ResourceKey<?> key : keys()) all.add(ALL.get(key));
        return all;
    }

    private static int rank(ResourceKey<?> key) {
        String name = key.m_135782_().toString();
        return name.equals("minecraft:block") ? 0 : name.equals("minecraft:item") ? 1 : 2;
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public ResourceLocation getRegistryName() { return key.m_135782_(); }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        V old = byName.get(name);
        if (old == value) return;
        if (old != null) throw new IllegalStateException(name + " is registered twice in " + getRegistryName());
        if (byValue.containsKey(value)) throw new IllegalStateException("Value already registered as " + byValue.get(value) + ", now " + name);
        byName.put(name, value);
        byValue.put(value, name);
    }

    /**
     * A value that is not registered gives null here, and an unknown name gives null at getValue;
     * Forge's registry returns its default key or value instead when it has one.
     */
    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    @Override public V getValue(ResourceLocation name) { return byName.get(name); }
    @Override public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        byName.forEach((name, value) -> entries.add(Map.entry(ResourceKey.m_135785_(key, name), value)));
        return entries;
    }

    @Override public String toString() { return "ForgeRegistry[" + getRegistryName() + ", " + byName.size() + " entries]"; }
}
