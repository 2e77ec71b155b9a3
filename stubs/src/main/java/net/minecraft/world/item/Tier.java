// Stand-in for Minecraft's Tier (not served here): a tool material with Forge's block tag.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import org.jetbrains.annotations.Nullable;

public interface Tier {
    int m_6609_();
    float m_6631_();
    Ingredient m_6282_();
    @Nullable default TagKey<Block> getTag() { return null; }
}
