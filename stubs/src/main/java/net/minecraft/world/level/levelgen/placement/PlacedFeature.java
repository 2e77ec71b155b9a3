// Stand-in for Minecraft's PlacedFeature (not served here): a configured feature with its placement modifiers; writes its JSON.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    /**
     * Places the feature once, directly at pos, and ignores the placement list, unlike Minecraft,
     * which passes pos through each modifier in turn and places at every position that comes out.
     */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos pos) { return feature.m_203334_().place(level, random, pos); }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.add("feature", holderJson(feature, ConfiguredFeature::toJson));
        JsonArray modifiers = new JsonArray();
        placement.forEach(m -> modifiers.add(m.toJson()));
        o.add("placement", modifiers);
        return o;
    }

    public static JsonElement holderJson(Holder<PlacedFeature> holder) { return holderJson(holder, PlacedFeature::toJson); }

    public static <T> JsonElement holderJson(Holder<T> holder, Function<T, JsonElement> inline) {
        return holder.m_203543_().<JsonElement>map(key -> new JsonPrimitive(key.m_135782_().toString())).orElseGet(() -> inline.apply(holder.m_203334_()));
    }
}
