/*
 * Hanging-sign block entity whose constructor binds it to the registered
 * OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY type, so it needs registration to be complete.
 */
package net.dorrivik.planet_uni.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OlculumusHangingSignBlockEntity extends HangingSignBlockEntity {
    public OlculumusHangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY.get(), pos, state);
    }
}
