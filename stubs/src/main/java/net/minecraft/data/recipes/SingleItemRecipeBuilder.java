// Stand-in for Minecraft's SingleItemRecipeBuilder (not served here): a stonecutter recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private final Ingredient ingredient;

    private SingleItemRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { super(category, result, count); this.ingredient = ingredient; }

    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { return new SingleItemRecipeBuilder(ingredient, category, result, count); }

    @Override
    protected String type() { return "minecraft:stonecutting"; }

    @Override
    protected void write(JsonObject json) {
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("result", itemId(result).toString());
        json.addProperty("count", count);
    }
}
