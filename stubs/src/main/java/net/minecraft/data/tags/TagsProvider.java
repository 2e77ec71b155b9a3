// Stand-in for Minecraft's TagsProvider (not served here): collects tag entries and writes data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        String path = registryKey.m_135782_().m_135815_();
        // Only block and item get a plural folder here; Minecraft also uses plural folders for
        // entity types, fluids and game events.
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + (path.equals("block") || path.equals("item") ? path + "s" : path));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())).map(List::copyOf));
            List<CompletableFuture<?>> writes = new ArrayList<>();
            // Writes each tag without checking its values against the registry, unlike Minecraft,
            // which throws IllegalArgumentException when a tag refers to a missing element.
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                json.add("values", array);
                writes.add(DataProvider.m_253162_(output, json, pathProvider.json(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
        if (existingFileHelper != null) existingFileHelper.trackGenerated(tag.location(), net.minecraft.server.packs.PackType.SERVER_DATA, ".json", pathProvider.kind());
        return builders.computeIfAbsent(tag.location(), k -> new ArrayList<>());
    }


    @Override
    public String m_6055_() { return "Tags for " + registryKey.m_135782_() + " mod id " + modId; }

    public interface TagLookup<T> {
        Optional<List<String>> apply(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) { this.values = values; }
    }
}
