// Stand-in for Forge's ExistingFileHelper (not served here): knows the files in the given resource folders and the ones generated this run; the host's own (minecraft) files count as present.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> resourceRoots;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> resourceRoots, boolean enable) { this.resourceRoots = List.copyOf(resourceRoots); this.enable = enable; }

    private static String path(ResourceLocation loc, PackType type, String suffix, String prefix) {
        return type.getDirectory() + "/" + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
    }

    public void trackGenerated(ResourceLocation loc, PackType type, String suffix, String prefix) { generated.add(path(loc, type, suffix, prefix)); }

    public boolean exists(ResourceLocation loc, PackType type, String suffix, String prefix) {
        if (!enable || loc.m_135827_().equals("minecraft")) return true;
        String path = path(loc, type, suffix, prefix);
        return generated.contains(path) || resourceRoots.stream().anyMatch(root -> Files.exists(root.resolve(path)));
    }
}
