// Stand-in for Minecraft's InventoryChangeTrigger (not served here): the "has item" unlock criterion.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        private final ItemPredicate[] predicates;

        /**
         * Only item predicates are held here. Minecraft's instance also takes player and
         * slot-count conditions.
         */
        public TriggerInstance(ItemPredicate... predicates) { this.predicates = predicates; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            JsonArray items = new JsonArray();
            for (ItemPredicate p : predicates) items.add(p.toJson());
            JsonObject conditions = new JsonObject();
            conditions.add("items", items);
            json.add("conditions", conditions);
            return json;
        }
    }
}
