// Stand-in for Minecraft's DataGenerator (not served here): runs the added providers in order.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // A duplicate provider name is caught here only when run is true; vanilla rejects it
        // either way.
        if (run && providers.putIfAbsent(provider.m_6055_(), provider) != null) throw new IllegalStateException("Duplicate provider: " + provider.m_6055_());
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers.values()) provider.m_213708_(CachedOutput.f_236016_).join();
    }
}
