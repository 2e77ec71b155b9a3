// Stand-in for Minecraft's HolderSet (not served here): a listed or a tag-named set of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();
    Optional<TagKey<T>> m_245234_();
    @Override default Iterator<Holder<T>> iterator() { return contents().iterator(); }

    @SafeVarargs
    static <T> HolderSet.Direct<T> m_205809_(Holder<T>... holders) { return new Direct<>(List.of(holders)); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        @Override public Optional<TagKey<T>> m_245234_() { return Optional.empty(); }
    }

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        /**
         * Nothing here fills a named set, so it stays empty; vanilla binds its holders when tags
         * load.
         */
        private List<Holder<T>> contents = List.of();

        public Named(TagKey<T> key) { this.key = key; }

        @Override public List<Holder<T>> contents() { return contents; }
        @Override public Optional<TagKey<T>> m_245234_() { return Optional.of(key); }
        @Override public String toString() { return "NamedSet(" + key + ")"; }
    }
}
