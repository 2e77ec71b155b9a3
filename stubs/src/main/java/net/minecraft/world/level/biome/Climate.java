// Stand-in for Minecraft's Climate (not served here): climate parameter ranges, points and the point-to-value list, with their codecs.
package net.minecraft.world.level.biome;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/**
 * Quantizes climate coordinates to longs by a factor of 10000 and reads and writes parameters and
 * points as JSON; ParameterList here only holds its pairs, while the real one also builds a search
 * tree for lookups.
 */
public class Climate {
    public static long quantizeCoord(float coord) { return (long) (coord * 10000.0F); }
    public static float unquantizeCoord(long coord) { return (float) coord / 10000.0F; }

    public record Parameter(long min, long max) {
        public static final Codec<Parameter> CODEC = Codec.of(p -> DataResult.success(p.toJson()), Parameter::fromJson);

        public static Parameter point(float value) { return span(value, value); }
        public static Parameter span(float min, float max) {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new Parameter(quantizeCoord(min), quantizeCoord(max));
        }

        public JsonElement toJson() {
            if (min == max) return new JsonPrimitive(unquantizeCoord(min));
            JsonArray a = new JsonArray();
            a.add(unquantizeCoord(min));
            a.add(unquantizeCoord(max));
            return a;
        }

        private static DataResult<Parameter> fromJson(JsonElement json) {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) return DataResult.success(point(json.getAsFloat()));
            if (json.isJsonArray() && json.getAsJsonArray().size() == 2) return DataResult.success(span(json.getAsJsonArray().get(0).getAsFloat(), json.getAsJsonArray().get(1).getAsFloat()));
            return DataResult.error(() -> "Not a climate parameter: " + json);
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
        private static final String[] NAMES = {"temperature", "humidity", "continentalness", "erosion", "depth", "weirdness"};
        public static final Codec<ParameterPoint> CODEC = Codec.of(p -> DataResult.success(p.toJson()), ParameterPoint::fromJson);

        public List<Parameter> parameters() { return List.of(temperature, humidity, continentalness, erosion, depth, weirdness); }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            for (int i = 0; i < NAMES.length; i++) o.add(NAMES[i], parameters().get(i).toJson());
            o.addProperty("offset", unquantizeCoord(offset));
            return o;
        }

        private static DataResult<ParameterPoint> fromJson(JsonElement json) {
            if (!json.isJsonObject()) return DataResult.error(() -> "Not a parameter point: " + json);
            JsonObject o = json.getAsJsonObject();
            Parameter[] p = new Parameter[NAMES.length];
            for (int i = 0; i < NAMES.length; i++) {
                if (!o.has(NAMES[i])) { String name = NAMES[i]; return DataResult.error(() -> "No key " + name + " in " + o); }
                DataResult<Parameter> r = Parameter.fromJson(o.get(NAMES[i]));
                if (r.result().isEmpty()) return DataResult.error(() -> r.error().orElse("?"));
                p[i] = r.result().get();
            }
            return DataResult.success(new ParameterPoint(p[0], p[1], p[2], p[3], p[4], p[5], o.has("offset") ? quantizeCoord(o.get("offset").getAsFloat()) : 0L));
        }
    }

    public static class ParameterList<T> {
        private final List<Pair<ParameterPoint, T>> values;

        /**
         * An empty list is accepted here, while the real constructor fails building its search
         * tree on empty input.
         */
        public ParameterList(List<Pair<ParameterPoint, T>> values) { this.values = List.copyOf(values); }

        public List<Pair<ParameterPoint, T>> m_186850_() { return values; }

        public static <T> Codec<ParameterList<T>> m_274436_(MapCodec<T> entryCodec) {
            Codec<Pair<ParameterPoint, T>> entry = RecordCodecBuilder.create(instance -> instance.group(
                    ParameterPoint.CODEC.fieldOf("parameters").forGetter((Pair<ParameterPoint, T> p) -> p.getFirst()),
                    entryCodec.forGetter((Pair<ParameterPoint, T> p) -> p.getSecond())).apply(instance, Pair::of));
            return entry.listOf().xmap(ParameterList::new, ParameterList::m_186850_);
        }
    }
}
