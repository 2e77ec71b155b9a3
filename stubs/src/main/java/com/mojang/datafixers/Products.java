// Stand-in for DataFixerUpper's Products (not served here): the fields grouped by RecordCodecBuilder.Instance.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import java.util.function.BiFunction;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

public interface Products {
    /**
     * Unlike DataFixerUpper's P1, this one has no apply.
     */
    final class P1<F, T1> {
        private final RecordCodecBuilder<?, T1> t1;

        public P1(RecordCodecBuilder<?, T1> t1) { this.t1 = t1; }

        public <T2> P2<F, T1, T2> and(com.mojang.datafixers.kinds.App<F, T2> t2) { return new P2<>(t1, (RecordCodecBuilder<?, T2>) t2); }
    }

    final class P2<F, T1, T2> {
        private final RecordCodecBuilder<?, T1> t1;
        private final RecordCodecBuilder<?, T2> t2;

        public P2(RecordCodecBuilder<?, T1> t1, RecordCodecBuilder<?, T2> t2) { this.t1 = t1; this.t2 = t2; }

        @SuppressWarnings("unchecked")
        public <O, R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            // The instance goes unused; DataFixerUpper's apply hands the fields to it to combine.
            return RecordCodecBuilder.of(List.of(t1, t2), v -> function.apply((T1) v.get(0), (T2) v.get(1)));
        }
    }

    final class P3<F, T1, T2, T3> {
        private final RecordCodecBuilder<?, T1> t1;
        private final RecordCodecBuilder<?, T2> t2;
        private final RecordCodecBuilder<?, T3> t3;

        public P3(RecordCodecBuilder<?, T1> t1, RecordCodecBuilder<?, T2> t2, RecordCodecBuilder<?, T3> t3) { this.t1 = t1; this.t2 = t2; this.t3 = t3; }

        @SuppressWarnings("unchecked")
        public <O, R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return RecordCodecBuilder.of(List.of(t1, t2, t3), v -> function.apply((T1) v.get(0), (T2) v.get(1), (T3) v.get(2)));
        }
    }
}
