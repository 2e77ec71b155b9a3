// Stand-in for Minecraft's StairBlock (not served here): stairs modelled on a base state fetched when needed.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, Properties properties) { super(properties); }

}
