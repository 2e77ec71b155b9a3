// Stand-in for Minecraft's RecipeSerializer (not served here): a recipe format, named by its minecraft: id.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Serializers here only carry an id and can neither read nor write recipes, unlike Minecraft's,
 * which read JSON and network data.
 */
public interface RecipeSerializer<T> {
    ResourceKey<Registry<RecipeSerializer<?>>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "recipe_serializer"));
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = m_44098_("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = m_44098_("blasting");
    RecipeSerializer<AbstractCookingRecipe> f_44093_ = m_44098_("smoking");
    RecipeSerializer<AbstractCookingRecipe> f_44094_ = m_44098_("campfire_cooking");

    static <T> RecipeSerializer<T> m_44098_(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        RecipeSerializer<T> serializer = new RecipeSerializer<T>() { @Override public String toString() { return id.toString(); } };
        ForgeRegistry.of(REGISTRY).register(id, serializer);
        return serializer;
    }
}
