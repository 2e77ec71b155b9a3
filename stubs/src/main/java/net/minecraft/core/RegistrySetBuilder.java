// Stand-in for Minecraft's RegistrySetBuilder (not served here): runs registry bootstraps into keyed holders; keys it does not hold stay unbound references to the host's entries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.add(new Entry<>(key, bootstrap)); return this; }

    public List<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
        entries.forEach(e -> keys.add(e.key()));
        return keys;
    }

    /**
     * Vanilla build takes the host's registry access, resolves references to its entries, and
     * fails on any left unresolved; this one takes no host, checks nothing, and leaves those
     * references for unbound() to list.
     */
    public Built build() {
        Built built = new Built();
        for (Entry<?> entry : entries) run(built, entry);
        return built;
    }

    private <T> void run(Built built, Entry<T> entry) {
        Map<ResourceKey<?>, Holder.Reference<?>> registry = built.holders(entry.key());
        Map<ResourceKey<?>, Object> registered = built.registered.computeIfAbsent(entry.key(), k -> new LinkedHashMap<>());
        entry.bootstrap().run(new BootstapContext<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (registered.put(key, value) != null) throw new IllegalStateException("Duplicate registration for " + key);
                Holder.Reference<T> holder = (Holder.Reference<T>) registry.computeIfAbsent(key, k -> new Holder.Reference<>(key, null));
                holder.bindValue(value);
                return holder;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) { return built.getter(registryKey); }
        });
    }

    public static class Built implements HolderLookup.Provider {
        private final Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> holders = new LinkedHashMap<>();
        private final Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> registered = new LinkedHashMap<>();
        private final Map<TagKey<?>, HolderSet.Named<?>> tags = new LinkedHashMap<>();

        Map<ResourceKey<?>, Holder.Reference<?>> holders(ResourceKey<?> registryKey) { return holders.computeIfAbsent(registryKey, k -> new LinkedHashMap<>()); }

        public Map<ResourceKey<?>, Object> registered(ResourceKey<?> registryKey) { return registered.getOrDefault(registryKey, Map.of()); }

        public List<Holder.Reference<?>> unbound() {
            List<Holder.Reference<?>> unbound = new ArrayList<>();
            holders.forEach((registry, refs) -> refs.forEach((key, ref) -> { if (!registered(registry).containsKey(key)) unbound.add(ref); }));
            return unbound;
        }

        @SuppressWarnings("unchecked")
        <S> HolderLookup<S> getter(ResourceKey<? extends Registry<? extends S>> registryKey) {
            Map<ResourceKey<?>, Holder.Reference<?>> refs = holders(registryKey);
            return new HolderLookup<S>() {
                public Optional<Holder.Reference<S>> m_254926_(ResourceKey<S> key) { return Optional.of((Holder.Reference<S>) refs.computeIfAbsent(key, k -> new Holder.Reference<>(key, null))); }

                public Optional<HolderSet.Named<S>> m_254901_(TagKey<S> tag) { return Optional.of((HolderSet.Named<S>) tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(tag))); }
            };
        }
    }
}
