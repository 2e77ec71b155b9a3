// Stand-in for Minecraft's RecipeType (not served here): the kind of recipe a furnace or table looks for.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> f_44107_ = m_44119_("crafting");
    RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");
    RecipeType<AbstractCookingRecipe> f_44109_ = m_44119_("blasting");
    RecipeType<AbstractCookingRecipe> f_44110_ = m_44119_("smoking");
    RecipeType<AbstractCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    static <T> RecipeType<T> m_44119_(String name) {
        return new RecipeType<T>() { @Override public String toString() { return name; } };
    }
}
