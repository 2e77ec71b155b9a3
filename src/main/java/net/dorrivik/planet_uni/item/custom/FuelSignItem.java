/*
 * A sign item whose fuel burn time is fixed per instance by the constructor.
 */
package net.dorrivik.planet_uni.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class FuelSignItem extends SignItem {

    private final int burnTime;

    public FuelSignItem(Item.Properties properties, Block standingBlock, Block wallBlock, int burnTime) {
        super(properties, standingBlock, wallBlock);
        this.burnTime = burnTime;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }
}
