// Stand-in for DataFixerUpper's JsonOps (not served here): DynamicOps over gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {}
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }
    public JsonElement createList(List<JsonElement> values) { JsonArray a = new JsonArray(); values.forEach(a::add); return a; }
    public JsonElement createMap(Map<String, JsonElement> values) { JsonObject o = new JsonObject(); values.forEach(o::add); return o; }
    /**
     * DataFixerUpper's JsonOps also reads a JSON boolean as 1 or 0 here; this stub rejects it.
     */
    public DataResult<Number> getNumberValue(JsonElement in) {
        return in.isJsonPrimitive() && in.getAsJsonPrimitive().isNumber() ? DataResult.success(in.getAsNumber()) : DataResult.error(() -> "Not a number: " + in);
    }
    public DataResult<String> getStringValue(JsonElement in) {
        return in.isJsonPrimitive() && in.getAsJsonPrimitive().isString() ? DataResult.success(in.getAsString()) : DataResult.error(() -> "Not a string: " + in);
    }
    /**
     * DataFixerUpper's JsonOps also accepts a number, non-zero as true; this stub rejects it.
     */
    public DataResult<Boolean> getBooleanValue(JsonElement in) {
        return in.isJsonPrimitive() && in.getAsJsonPrimitive().isBoolean() ? DataResult.success(in.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + in);
    }
    public DataResult<List<JsonElement>> getList(JsonElement in) {
        if (!in.isJsonArray()) return DataResult.error(() -> "Not a list: " + in);
        List<JsonElement> out = new ArrayList<>();
        in.getAsJsonArray().forEach(out::add);
        return DataResult.success(out);
    }
    public DataResult<Map<String, JsonElement>> getMap(JsonElement in) {
        if (!in.isJsonObject()) return DataResult.error(() -> "Not a map: " + in);
        Map<String, JsonElement> out = new LinkedHashMap<>();
        in.getAsJsonObject().entrySet().forEach(e -> out.put(e.getKey(), e.getValue()));
        return DataResult.success(out);
    }
}
