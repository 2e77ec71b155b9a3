// Stand-in for Minecraft's DropExperienceBlock (not served here): a block dropping experience from a range when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties, IntProvider xpRange) { super(properties); }
}
