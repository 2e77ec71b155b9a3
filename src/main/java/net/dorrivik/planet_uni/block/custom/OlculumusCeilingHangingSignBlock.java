/*
 * Sign block placed under a ceiling that pairs itself with OlculumusHangingSignBlockEntity. It
 * creates that entity for each placement, and its ticker setup matches against the registered
 * hanging-sign entity type, which the wall hanging variant also uses.
 */
package net.dorrivik.planet_uni.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.dorrivik.planet_uni.block.entity.ModBlockEntities;
import net.dorrivik.planet_uni.block.entity.OlculumusHangingSignBlockEntity;

import org.jetbrains.annotations.Nullable;

public class OlculumusCeilingHangingSignBlock extends CeilingHangingSignBlock {

    public OlculumusCeilingHangingSignBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    /**
     * Returns a fresh OlculumusHangingSignBlockEntity. Its constructor calls get() on the registry
     * object, so this can only run once ModBlockEntities has been registered.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new OlculumusHangingSignBlockEntity(pos, state);
    }

    /**
     * Hands m_152132_ the requested type, the registered hanging-sign type and a lambda that
     * forwards to SignBlockEntity.m_276836_. The result is marked nullable.
     */
    @Override
    @Nullable public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, ModBlockEntities.OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY.get(), (l, pos, s, blockEntity) -> SignBlockEntity.m_276836_(l, pos, s, blockEntity));
    }
}
