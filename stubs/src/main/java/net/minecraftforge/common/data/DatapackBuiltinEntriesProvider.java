// Stand-in for Forge's DatapackBuiltinEntriesProvider (not served here): runs a RegistrySetBuilder and writes the mod's entries as data pack JSON.
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;
    private RegistrySetBuilder.Built built;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }


    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenCompose(provider -> {
            // Forge's provider patches these entries onto the awaited lookup with buildPatch, so
            // references to vanilla entries resolve there; this stub builds them on their own and
            // never uses that lookup.
            built = datapackEntriesBuilder.build();
            built.unbound().forEach(ref -> {
                if (modIds.contains(ref.m_205785_().m_135782_().m_135827_())) throw new IllegalStateException("Unbound reference " + ref.m_205785_());
            });
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (ResourceKey<? extends Registry<?>> registryKey : datapackEntriesBuilder.getEntryKeys()) {
                ResourceLocation registry = registryKey.m_135782_();
                String dir = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
                built.registered(registryKey).forEach((key, value) -> {
                    ResourceLocation id = key.m_135782_();
                    if (!modIds.contains(id.m_135827_())) return;
                    Path path = output.m_247566_(PackOutput.Target.DATA_PACK).resolve(id.m_135827_()).resolve(dir).resolve(id.m_135815_() + ".json");
                    writes.add(DataProvider.m_253162_(cache, BootstapContext.toJson(value), path));
                });
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Registries"; }
}
