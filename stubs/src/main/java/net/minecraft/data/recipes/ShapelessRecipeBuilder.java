// Stand-in for Minecraft's ShapelessRecipeBuilder (not served here): a crafting recipe without a shape.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final List<ItemLike> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    /**
     * Adds one item per call, while Minecraft's builder also accepts a tag, an Ingredient, or a
     * count that repeats the ingredient.
     */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(item); return this; }

    @Override
    protected String type() { return "minecraft:crafting_shapeless"; }

    @Override
    protected void write(JsonObject json) {
        JsonArray array = new JsonArray();
        ingredients.forEach(i -> array.add(itemJson(i)));
        json.add("ingredients", array);
        json.add("result", resultJson());
    }
}
