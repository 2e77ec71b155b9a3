/*
 * A rotated pillar block whose three fire hooks ignore every argument and give fixed answers:
 * always flammable, flammability 20, spread speed 5.
 */
package net.dorrivik.planet_uni.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Logs and wood that burn like the olculumus planks: the same 20 and 5 for every state, position
 * and face.
 */
public class ModFlammableRotatedPillarBlock extends RotatedPillarBlock {

    public ModFlammableRotatedPillarBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // OlculumusWoodTest expects exactly 20 and 5 from every flammable block except the leaves,
        // so changing these fails it.
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }
}
