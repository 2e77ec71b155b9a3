// Stand-in for Minecraft's StandingAndWallBlockItem (not served here): one item for a free-standing and a wall block.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import org.jetbrains.annotations.Nullable;

/**
 * Chooses the block from the clicked face alone, with no survival check, unlike Minecraft, which
 * tries the nearest looking directions in turn.
 */
public class StandingAndWallBlockItem extends BlockItem {
    protected final Block f_43246_;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.f_43246_ = wallBlock;
        this.attachmentDirection = attachmentDirection;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override @Nullable protected Block blockFor(Direction face) {
        if (face == attachmentDirection.m_122424_()) return m_40614_();
        return face.m_122434_().m_122479_() ? f_43246_ : null;
    }
}
