// Stand-in for Minecraft's RecipeType (not served here): the kind of recipe a furnace or table looks for.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");

    static <T> RecipeType<T> m_44119_(String name) {
        return new RecipeType<T>() { @Override public String toString() { return name; } };
    }
}
