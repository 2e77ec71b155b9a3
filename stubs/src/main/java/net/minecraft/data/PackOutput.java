// Stand-in for Minecraft's PackOutput (not served here): the output folder of a data run.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path m_247566_(Target target) { return outputFolder.resolve(target.directory); }

    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(m_247566_(target), kind); }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets"), REPORTS("reports");

        final String directory;

        Target(String directory) { this.directory = directory; }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(Path root, String kind) { this.root = root; this.kind = kind; }

        public String kind() { return kind; }

        public Path file(ResourceLocation id, String extension) { return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + "." + extension); }

        public Path json(ResourceLocation id) { return file(id, "json"); }
    }
}
