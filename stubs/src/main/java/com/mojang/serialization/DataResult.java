// Stand-in for DataFixerUpper's DataResult (not served here): a value or an error message (with an optional partial value).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) { this.value = value; this.error = error; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
    public Optional<String> error() { return Optional.ofNullable(error); }
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error != null) onError.accept(error);
        return Optional.ofNullable(value);
    }
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        // With allowPartial and a partial value, the error goes unreported here; DataFixerUpper
        // passes it to onError before returning the partial value.
        if (error == null || (allowPartial && value != null)) return value;
        onError.accept(error);
        throw new RuntimeException(error);
    }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return new DataResult<>(value == null ? null : f.apply(value), error); }
    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) {
        if (value == null) return new DataResult<>(null, error);
        DataResult<T> next = f.apply(value);
        return error == null ? next : new DataResult<>(next.value, next.error == null ? error : error + "; " + next.error);
    }
    @Override public String toString() { return error == null ? "DataResult[" + value + "]" : "DataResult[error: " + error + "]"; }
}
