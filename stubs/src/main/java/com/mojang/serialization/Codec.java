// Stand-in for DataFixerUpper's Codec (not served here): encodes a value to JSON (through JsonOps) and parses it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    DataResult<JsonElement> toJson(A input);
    DataResult<A> fromJson(JsonElement input);

    /**
     * Goes through JSON and convertTo, where DataFixerUpper encodes straight into ops.
     */
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return toJson(input).map(json -> JsonOps.INSTANCE.convertTo(ops, json)); }
    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> toJson(from.apply(s)), json -> fromJson(json).map(to));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            List<JsonElement> out = new ArrayList<>();
            for (A a : list) {
                DataResult<JsonElement> r = toJson(a);
                if (r.result().isEmpty()) return DataResult.error(() -> r.error().orElse("?"));
                out.add(r.result().get());
            }
            return DataResult.success(JsonOps.INSTANCE.createList(out));
        }, json -> JsonOps.INSTANCE.getList(json).flatMap(elements -> {
            List<A> out = new ArrayList<>();
            for (JsonElement e : elements) {
                DataResult<A> r = fromJson(e);
                // Stops at the first bad element with no partial value; DataFixerUpper's list
                // codec keeps the elements that decode as a partial result.
                if (r.result().isEmpty()) return DataResult.error(() -> r.error().orElse("?"));
                out.add(r.result().get());
            }
            return DataResult.success(out);
        }));
    }

    static <A> Codec<A> of(Function<A, DataResult<JsonElement>> encoder, Function<JsonElement, DataResult<A>> decoder) {
        return new Codec<>() {
            public DataResult<JsonElement> toJson(A input) { return encoder.apply(input); }
            public DataResult<A> fromJson(JsonElement input) { return decoder.apply(input); }
        };
    }

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = i -> i >= min && i <= max ? DataResult.success(i) : DataResult.error(() -> "Value " + i + " outside of range [" + min + ":" + max + "]");
        return of(i -> check.apply(i).flatMap(INT::toJson), json -> INT.fromJson(json).flatMap(check));
    }

    Codec<Integer> INT = of(i -> DataResult.success(JsonOps.INSTANCE.createNumeric(i)), json -> JsonOps.INSTANCE.getNumberValue(json).map(Number::intValue));
    Codec<String> STRING = of(s -> DataResult.success(JsonOps.INSTANCE.createString(s)), JsonOps.INSTANCE::getStringValue);
}
