// Stand-in for DataFixerUpper's MapCodec (not served here): encodes a value as fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/**
 * This stub works only on Gson JsonObjects. DataFixerUpper's MapCodec encodes through any
 * DynamicOps format.
 */
public abstract class MapCodec<A> {
    public abstract DataResult<JsonObject> encode(A input, JsonObject into);
    public abstract DataResult<A> decode(JsonObject input);

    public static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public DataResult<JsonObject> encode(A input, JsonObject into) { return codec.toJson(input).map(json -> { into.add(name, json); return into; }); }
            public DataResult<A> decode(JsonObject input) {
                return input.has(name) ? codec.fromJson(input.get(name)) : DataResult.error(() -> "No key " + name + " in " + input);
            }
        };
    }

    public Codec<A> codec() {
        return Codec.of(a -> encode(a, new JsonObject()).map(o -> (JsonElement) o),
                json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
}
