// Stand-in for Minecraft's MinMaxBounds (not served here): optional integer bounds.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public abstract class MinMaxBounds {
    public static class Ints extends MinMaxBounds {
        private final Integer min;
        private final Integer max;

        Ints(Integer min, Integer max) { this.min = min; this.max = max; }

        public static Ints m_55386_(int min) { return new Ints(min, null); }

        public boolean m_55390_(int value) { return (min == null || value >= min) && (max == null || value <= max); }

        public static Ints fromJson(JsonObject json) {
            return new Ints(json.has("min") ? json.get("min").getAsInt() : null, json.has("max") ? json.get("max").getAsInt() : null);
        }

        /**
         * Always an object here; Minecraft writes exact bounds as a bare number and unbounded as
         * JSON null.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (min != null) json.addProperty("min", min);
            if (max != null) json.addProperty("max", max);
            return json;
        }
    }
}
