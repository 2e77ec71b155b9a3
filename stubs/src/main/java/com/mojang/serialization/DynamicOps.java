// Stand-in for DataFixerUpper's DynamicOps (not served here): builds and reads one serialized format.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number value);
    T createString(String value);
    T createBoolean(boolean value);
    T createList(List<T> values);
    T createMap(Map<String, T> values);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<List<T>> getList(T input);
    DataResult<Map<String, T>> getMap(T input);

    /**
     * Every format shares this one conversion, tried as map, list, boolean, number, string, then
     * empty; in DataFixerUpper each DynamicOps writes its own convertTo.
     */
    default <U> U convertTo(DynamicOps<U> out, T input) {
        if (out == this) { @SuppressWarnings("unchecked") U same = (U) input; return same; }
        Map<String, T> map = getMap(input).result().orElse(null);
        if (map != null) {
            Map<String, U> converted = new LinkedHashMap<>();
            map.forEach((k, v) -> converted.put(k, convertTo(out, v)));
            return out.createMap(converted);
        }
        List<T> list = getList(input).result().orElse(null);
        if (list != null) {
            List<U> converted = new ArrayList<>();
            list.forEach(v -> converted.add(convertTo(out, v)));
            return out.createList(converted);
        }
        Boolean bool = getBooleanValue(input).result().orElse(null);
        if (bool != null) return out.createBoolean(bool);
        Number number = getNumberValue(input).result().orElse(null);
        if (number != null) return out.createNumeric(number);
        return getStringValue(input).result().map(out::createString).orElseGet(out::empty);
    }
}
