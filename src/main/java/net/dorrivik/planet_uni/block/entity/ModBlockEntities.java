/*
 * Declares the mod's two sign block entity types in a Forge deferred register under the
 * "planet_uni" namespace. Each type is built lazily by a supplier that links an entity constructor
 * to the two block variants sharing it. The entries exist only after register has attached the
 * register to the mod event bus.
 */
package net.dorrivik.planet_uni.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "planet_uni");

    /**
     * The supplier calls get() on both ModBlocks entries, so the blocks must already be registered
     * when Forge runs it. The standing and wall signs share this one type.
     */
    public static final RegistryObject<BlockEntityType<OlculumusSignBlockEntity>> OLCULUMUS_SIGN_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("olculumus_sign", () ->
                    BlockEntityType.Builder.m_155273_(OlculumusSignBlockEntity::new,
                            ModBlocks.OLCULUMUS_SIGN.get(), ModBlocks.OLCULUMUS_WALL_SIGN.get()).m_58966_(null));

    /**
     * Shared by the ceiling and wall hanging signs. Its supplier likewise needs both blocks to be
     * registered first.
     */
    public static final RegistryObject<BlockEntityType<OlculumusHangingSignBlockEntity>> OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("olculumus_hanging_sign", () ->
                    BlockEntityType.Builder.m_155273_(OlculumusHangingSignBlockEntity::new,
                            ModBlocks.OLCULUMUS_HANGING_SIGN.get(), ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get()).m_58966_(null));

    /**
     * Must be called during mod construction with the mod event bus. Otherwise neither type is
     * ever registered, and every get() on them fails.
     */
    public static void register(IEventBus bus) {
        BLOCK_ENTITY_TYPES.register(bus);
    }
}
