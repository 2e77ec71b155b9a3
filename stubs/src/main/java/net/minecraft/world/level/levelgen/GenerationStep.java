// Stand-in for Minecraft's GenerationStep (not served here): the carving and decoration steps, in order.
package net.minecraft.world.level.levelgen;

import java.util.Locale;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;

        public String getName() { return name().toLowerCase(Locale.ROOT); }
    }

    public enum Carving {
        AIR, LIQUID;

        public String getName() { return name().toLowerCase(Locale.ROOT); }
    }
}
