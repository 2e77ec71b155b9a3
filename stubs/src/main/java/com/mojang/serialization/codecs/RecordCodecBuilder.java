// Stand-in for DataFixerUpper's RecordCodecBuilder (not served here): a record codec from named fields, their getters and a constructor.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <O, R> RecordCodecBuilder<O, R> of(List<RecordCodecBuilder<?, ?>> fields, Function<List<Object>, R> constructor) {
        MapCodec<R> codec = new MapCodec<>() {
            public DataResult<JsonObject> encode(R input, JsonObject into) {
                for (RecordCodecBuilder field : fields) {
                    DataResult<JsonObject> r = field.codec.encode(field.getter.apply(input), into);
                    // Stops at the first field that fails; DataFixerUpper's encoder goes on
                    // through every field, gathering their errors.
                    if (r.result().isEmpty()) return r;
                }
                return DataResult.success(into);
            }
            public DataResult<R> decode(JsonObject input) {
                List<Object> values = new ArrayList<>();
                for (RecordCodecBuilder<?, ?> field : fields) {
                    DataResult<?> r = field.codec.decode(input);
                    // Stops at the first field that fails and drops any partial value;
                    // DataFixerUpper decodes every field and joins their errors.
                    if (r.result().isEmpty()) return DataResult.error(() -> r.error().orElse("?"));
                    values.add(r.result().get());
                }
                return DataResult.success(constructor.apply(values));
            }
        };
        return new RecordCodecBuilder<>(o -> (R) o, codec);
    }

    public static final class Mu<O> {}

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { return new Products.P2<>(t1, t2); }

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }
    }
}
