// Stand-in for Minecraft's RecipeBuilder (not served here): the shared part of the recipe builders.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Vanilla RecipeBuilder is an interface each builder implements; here it is an abstract class
 * holding the shared fields and save logic.
 */
public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected String group;
    protected final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.m_5456_(); this.count = count; }

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) { criteria.put(name, trigger); return (B) this; }

    @SuppressWarnings("unchecked")
    public B m_126145_(String group) { this.group = group; return (B) this; }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_126140_(writer, itemId(result)); }

    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        if (new ResourceLocation(id).equals(itemId(result))) throw new IllegalStateException("Recipe id " + id + " is already the default id: save without it");
        m_126140_(writer, new ResourceLocation(id));
    }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("Recipe " + id + " has no unlock criterion");
        validate(id);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type());
        // The category written is the recipe book folder name, such as building_blocks; vanilla
        // crafting recipes write a book category such as building, equipment, redstone or misc
        // instead.
        recipe.addProperty("category", category.getFolderName());
        if (group != null && !group.isEmpty()) recipe.addProperty("group", group);
        write(recipe);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
        JsonObject advancement = advancement(id);
        writer.accept(new FinishedRecipe() {
            public ResourceLocation getId() { return id; }
            public JsonObject serializeRecipe() { return recipe; }
            public ResourceLocation getAdvancementId() { return advancementId; }
            public JsonObject serializeAdvancement() { return advancement; }
        });
    }

    private JsonObject advancement(ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        JsonObject crit = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, trigger) -> { crit.add(name, trigger.toJson()); anyOf.add(name); });
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject cond = new JsonObject();
        cond.addProperty("recipe", id.toString());
        unlocked.add("conditions", cond);
        crit.add("has_the_recipe", unlocked);
        anyOf.add("has_the_recipe");
        json.add("criteria", crit);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        return json;
    }

    protected void validate(ResourceLocation id) {}

    protected abstract String type();

    protected abstract void write(JsonObject json);

    protected JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", itemId(result).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    static ResourceLocation itemId(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()); }

    static JsonObject itemJson(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", itemId(item).toString());
        return json;
    }
}
