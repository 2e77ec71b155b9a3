// Stand-in for Minecraft's PressurePlateBlock (not served here): a plate of a block set pressed by what its sensitivity names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    public final BlockSetType type;

    public enum Sensitivity { EVERYTHING, MOBS }

    public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
    }
}
