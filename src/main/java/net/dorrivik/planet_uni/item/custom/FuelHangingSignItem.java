/*
 * Passes both sign blocks to HangingSignItem unchanged and keeps one burn time per instance for
 * getBurnTime.
 */
package net.dorrivik.planet_uni.item.custom;

import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/**
 * Hanging sign item that also serves as fuel, with a burn time fixed per instance.
 */
public class FuelHangingSignItem extends HangingSignItem {

    private final int burnTime;

    public FuelHangingSignItem(Block hangingBlock, Block wallHangingBlock, Item.Properties properties, int burnTime) {
        super(hangingBlock, wallHangingBlock, properties);
        this.burnTime = burnTime;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // Both arguments are ignored, so every stack and every recipe type, null included, gets
        // the same value.
        return burnTime;
    }
}
