// Stand-in for Minecraft's CachedOutput (not served here): writes the generated files to disk.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput f_236016_ = (path, data) -> { Files.createDirectories(path.getParent()); Files.write(path, data); };

    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
