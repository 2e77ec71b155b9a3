// Stand-in for Minecraft's AbstractCookingRecipe (not served here): the furnace-family recipes' common type.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {}
