// Stand-in for Minecraft's MultiNoiseBiomeSourceParameterList (not served here): the known presets' climate-to-biome lists (a small overworld grid here).
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the overworld preset exists here, while the real class also knows the nether; its list
 * comes from a 5 by 5 temperature and humidity grid at depth 0 plus two cave entries.
 */
public class MultiNoiseBiomeSourceParameterList {
    private static final float[] BANDS = {-1.0F, -0.6F, -0.2F, 0.2F, 0.6F, 1.0F};
    private static final String[][] SURFACE = {
            {"snowy_plains", "snowy_plains", "snowy_taiga", "snowy_taiga", "taiga"},
            {"plains", "plains", "forest", "taiga", "old_growth_spruce_taiga"},
            {"plains", "meadow", "forest", "birch_forest", "dark_forest"},
            {"savanna", "savanna", "forest", "jungle", "jungle"},
            {"desert", "desert", "badlands", "savanna_plateau", "sparse_jungle"}};

    public record Preset(ResourceLocation id) {
        public static final Preset f_273915_ = new Preset(new ResourceLocation("minecraft", "overworld"));
    }

    public static Map<Preset, Climate.ParameterList<ResourceKey<Biome>>> m_274368_() { return Map.of(Preset.f_273915_, overworld()); }

    private static Climate.ParameterList<ResourceKey<Biome>> overworld() {
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> values = new ArrayList<>();
        Climate.Parameter full = Climate.Parameter.span(-1.0F, 1.0F);
        for (int t = 0; t < SURFACE.length; t++)
            for (int h = 0; h < SURFACE[t].length; h++)
                values.add(Pair.of(new Climate.ParameterPoint(Climate.Parameter.span(BANDS[t], BANDS[t + 1]), Climate.Parameter.span(BANDS[h], BANDS[h + 1]),
                        full, full, Climate.Parameter.point(0.0F), full, 0L), biome(SURFACE[t][h])));
        Climate.Parameter caves = Climate.Parameter.span(0.2F, 0.9F);
        values.add(Pair.of(new Climate.ParameterPoint(full, full, Climate.Parameter.span(0.8F, 1.0F), full, caves, full, 0L), biome("dripstone_caves")));
        values.add(Pair.of(new Climate.ParameterPoint(full, Climate.Parameter.span(0.7F, 1.0F), full, full, caves, full, 0L), biome("lush_caves")));
        return new Climate.ParameterList<>(values);
    }

    private static ResourceKey<Biome> biome(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name)); }
}
