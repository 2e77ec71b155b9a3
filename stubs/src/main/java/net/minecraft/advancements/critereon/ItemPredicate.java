// Stand-in for Minecraft's ItemPredicate (not served here): matches a stack by item and enchantments.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    private final Set<Item> items;
    private final List<EnchantmentPredicate> enchantments;

    ItemPredicate(Set<Item> items, List<EnchantmentPredicate> enchantments) { this.items = items; this.enchantments = enchantments; }

    public boolean m_45049_(ItemStack stack) {
        if (items != null && items.stream().noneMatch(stack::m_150930_)) return false;
        for (EnchantmentPredicate e : enchantments) if (!e.matches(stack)) return false;
        return true;
    }

    /**
     * Only items and enchantments are read; Minecraft's reader also takes count, durability, tag,
     * nbt, potion and stored_enchantments, which are ignored here.
     */
    public static ItemPredicate fromJson(JsonObject json) {
        Set<Item> items = null;
        if (json.has("items")) {
            items = new java.util.LinkedHashSet<>();
            for (var e : json.getAsJsonArray("items")) items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsString())));
        }
        List<EnchantmentPredicate> enchantments = new ArrayList<>();
        if (json.has("enchantments")) for (var e : json.getAsJsonArray("enchantments")) enchantments.add(EnchantmentPredicate.fromJson(e.getAsJsonObject()));
        return new ItemPredicate(items, enchantments);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (items != null) {
            JsonArray array = new JsonArray();
            items.forEach(i -> array.add(ForgeRegistries.ITEMS.getKey(i).toString()));
            json.add("items", array);
        }
        if (!enchantments.isEmpty()) {
            JsonArray array = new JsonArray();
            enchantments.forEach(e -> array.add(e.toJson()));
            json.add("enchantments", array);
        }
        return json;
    }

    public static class Builder {
        private Set<Item> items;
        private final List<EnchantmentPredicate> enchantments = new ArrayList<>();

        public static Builder m_45068_() { return new Builder(); }

        public Builder m_151445_(ItemLike... items) {
            this.items = new java.util.LinkedHashSet<>();
            for (ItemLike i : items) this.items.add(i.m_5456_());
            return this;
        }

        public Builder m_45071_(EnchantmentPredicate enchantment) { enchantments.add(enchantment); return this; }

        /**
         * The builder's own list is handed over, so enchantments added after building reach this
         * predicate; Minecraft copies them into an array.
         */
        public ItemPredicate m_45077_() { return new ItemPredicate(items, enchantments); }
    }
}
