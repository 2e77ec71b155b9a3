/*
 * Declares every block of the mod as a deferred registry entry, each built by a supplier that runs
 * only when Forge fires block registration after register hands BLOCKS to the mod event bus.
 * Entries created through registerBlock also get a plain BlockItem of the same name in
 * ModItems.ITEMS. The flower gets a CoscosmiasBlockItem through registerWearableFlowerBlock, and
 * entries made with BLOCKS.register directly get no item here. Stairs, the potted flower and the
 * items read other entries through RegistryObject suppliers, so they resolve only after those
 * entries exist. registerFlowerPots links the flower into the empty pot once both flower entries
 * are in place.
 */
package net.dorrivik.planet_uni.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.custom.ModFlammableRotatedPillarBlock;
import net.dorrivik.planet_uni.block.custom.OlculumusCeilingHangingSignBlock;
import net.dorrivik.planet_uni.block.custom.OlculumusStandingSignBlock;
import net.dorrivik.planet_uni.block.custom.OlculumusWallHangingSignBlock;
import net.dorrivik.planet_uni.block.custom.OlculumusWallSignBlock;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.item.custom.CoscosmiasBlockItem;
import net.dorrivik.planet_uni.worldgen.tree.OlculumusTreeGrower;

public class ModBlocks {
    /**
     * Every block entry goes into this one register under the "planet_uni" namespace, so a name
     * such as "borock" becomes planet_uni:borock. Registering the same name twice here is refused
     * by Forge.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "planet_uni");

    /**
     * Plain blocks take every property from the set that m_60926_ builds from the given Blocks
     * field, with nothing chained after it.
     */
    public static final RegistryObject<Block> ANTI_BLOCK = registerBlock("anti_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> SCRAMBLED_ANTI_BLOCK = registerBlock("scrambled_anti_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_)));

    /**
     * Ore entries chain m_60978_ and m_60999_ onto the copied properties. The provider from
     * UniformInt.m_146622_(2, 5) is handed to DropExperienceBlock, which uses it for the
     * experience the ore gives when broken.
     */
    public static final RegistryObject<Block> ANTI_ORE = registerBlock("anti_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)
                    .m_60978_(2.0F)
                    .m_60999_(), UniformInt.m_146622_(2, 5)));
    /**
     * Differs from anti_ore only in its source block and in passing 3.0F instead of 2.0F to
     * m_60978_; both use the same experience provider arguments.
     */
    public static final RegistryObject<Block> DEEPSLATE_ANTI_ORE = registerBlock("deepslate_anti_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_)
                    .m_60978_(3.0F)
                    .m_60999_(), UniformInt.m_146622_(2, 5)));

    public static final RegistryObject<Block> BOROCK = registerBlock("borock",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> BOROCK_BRICKS = registerBlock("borock_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    /**
     * The stair's base state is a supplier, so BOROCK.get() runs only when the stair asks for it
     * after both entries are registered. Calling get() while this class initialises would fail
     * because nothing is registered yet.
     */
    public static final RegistryObject<Block> BOROCK_STAIRS = registerBlock("borock_stairs",
            () -> new StairBlock(() -> BOROCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> BOROCK_SLAB = registerBlock("borock_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * The bricks stair takes the bricks block as its base state and the bricks source for its
     * properties, matching the bricks slab below.
     */
    public static final RegistryObject<Block> BOROCK_BRICKS_STAIRS = registerBlock("borock_bricks_stairs",
            () -> new StairBlock(() -> BOROCK_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> BOROCK_BRICKS_SLAB = registerBlock("borock_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));

    /**
     * Shares the Blocks.f_50069_ property source with borock and virekenor, but has no stair or
     * slab forms in this class.
     */
    public static final RegistryObject<Block> ROND_STONE = registerBlock("rond_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    /**
     * The virekenor set repeats the borock layout: a base and a bricks block, then a stair and a
     * slab for each, all given items through registerBlock.
     */
    public static final RegistryObject<Block> VIREKENOR = registerBlock("virekenor",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> VIREKENOR_BRICKS = registerBlock("virekenor_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> VIREKENOR_STAIRS = registerBlock("virekenor_stairs",
            () -> new StairBlock(() -> VIREKENOR.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> VIREKENOR_SLAB = registerBlock("virekenor_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> VIREKENOR_BRICKS_STAIRS = registerBlock("virekenor_bricks_stairs",
            () -> new StairBlock(() -> VIREKENOR_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> VIREKENOR_BRICKS_SLAB = registerBlock("virekenor_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));

    /**
     * Log, wood and both stripped forms all use ModFlammableRotatedPillarBlock, each with 4F
     * chained through m_60978_ after its own copied source.
     */
    public static final RegistryObject<Block> OLCULUMUS_LOG = registerBlock("olculumus_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_60978_(4F)));

    public static final RegistryObject<Block> OLCULUMUS_WOOD = registerBlock("olculumus_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(4F)));

    public static final RegistryObject<Block> STRIPPED_OLCULUMUS_LOG = registerBlock("stripped_olculumus_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_60978_(4F)));

    public static final RegistryObject<Block> STRIPPED_OLCULUMUS_WOOD = registerBlock("stripped_olculumus_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_60978_(4F)));

    /**
     * The planks are an anonymous Block subclass so they can answer the Forge fire queries
     * themselves. The overrides ignore state, world, position and face, so every planks block
     * burns the same way anywhere.
     */
    public static final RegistryObject<Block> OLCULUMUS_PLANKS = registerBlock("olculumus_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.5F)) {
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    // Returning true makes fire treat the block as burnable from any face.
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    // 20 is the chance used when fire tries to burn this block away; the stairs,
                    // slab, fence and fence gate return the same 20 and 5.
                    return 20;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    // 5 is the spread speed: how readily fire on a neighbouring block catches onto
                    // this one, with higher values catching faster.
                    return 5;
                }
            });

    /**
     * Leaves return 60 and 30, so they catch and burn away more readily than the wooden pieces
     * using 20 and 5.
     */
    public static final RegistryObject<Block> OLCULUMUS_LEAVES = registerBlock("olculumus_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)) {
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 60;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 30;
                }
            });

    // Stairs
    public static final RegistryObject<Block> OLCULUMUS_STAIRS = BLOCKS.register("olculumus_stairs",
            () -> new StairBlock(() -> OLCULUMUS_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.5F)) {
                // The stairs repeat the planks' fire values and take the planks' default state as
                // their base, fetched through a supplier after registration.
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 20;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 5;
                }
            });

    /**
     * The slab goes through registerBlock and so gets an item, unlike the stairs, fence and gate
     * around it.
     */
    public static final RegistryObject<Block> OLCULUMUS_SLAB = registerBlock("olculumus_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.5F)) {
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 20;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 5;
                }
            });

    // Buttons
    public static final RegistryObject<Block> OLCULUMUS_BUTTON = BLOCKS.register("olculumus_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_).m_60978_(1.0F),
                    BlockSetType.f_271198_, 25, true));

    /**
     * The button above stays pressed for 25 ticks and can be pressed by arrows, per its last two
     * constructor arguments. This plate uses Sensitivity.MOBS, so only living entities press it.
     */
    public static final RegistryObject<Block> OLCULUMUS_PRESSURE_PLATE = BLOCKS.register("olculumus_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50167_).m_60978_(1.0F),
                    BlockSetType.f_271198_));

    // Fence (With custom flammability)
    public static final RegistryObject<Block> OLCULUMUS_FENCE = BLOCKS.register("olculumus_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.5F)) {
                // Fence and gate keep the planks' 20 and 5, so fire treats all the wooden shapes
                // alike.
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 20;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 5;
                }
            });

    /**
     * The gate receives its open and close sounds as two SoundEvents directly, alongside the
     * copied planks properties.
     */
    public static final RegistryObject<Block> OLCULUMUS_FENCE_GATE = BLOCKS.register("olculumus_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.5F),
                    SoundEvents.f_11873_, SoundEvents.f_11872_) {
                @Override
                public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return true;
                }

                @Override
                public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 20;
                }

                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
                    return 5;
                }
            });

    // Doors and Trapdoors
    public static final RegistryObject<Block> OLCULUMUS_DOOR = BLOCKS.register("olculumus_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_)
                    .m_60978_(3.5F).m_60955_(), BlockSetType.f_271198_));

    /**
     * Door and trapdoor both chain m_60978_(3.5F) and m_60955_ onto their own sources and share
     * BlockSetType.f_271198_ with the button and pressure plate.
     */
    public static final RegistryObject<Block> OLCULUMUS_TRAPDOOR = BLOCKS.register("olculumus_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_)
                    .m_60978_(3.5F).m_60955_(), BlockSetType.f_271198_));

    // Signs
    public static final RegistryObject<Block> OLCULUMUS_SIGN = BLOCKS.register("olculumus_sign",
            () -> new OlculumusStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_)
                    .m_60978_(2.5F), ModWoodTypes.OLCULUMUS));

    /**
     * All four sign forms carry ModWoodTypes.OLCULUMUS. The two wall forms also chain m_60910_
     * onto their copied properties, which the standing and ceiling forms do not.
     */
    public static final RegistryObject<Block> OLCULUMUS_WALL_SIGN = BLOCKS.register("olculumus_wall_sign",
            () -> new OlculumusWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_)
                    .m_60910_().m_60978_(2.5F), ModWoodTypes.OLCULUMUS));

    public static final RegistryObject<Block> OLCULUMUS_HANGING_SIGN = BLOCKS.register("olculumus_hanging_sign",
            () -> new OlculumusCeilingHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_)
                    .m_60978_(2.5F), ModWoodTypes.OLCULUMUS));

    public static final RegistryObject<Block> OLCULUMUS_WALL_HANGING_SIGN = BLOCKS.register("olculumus_wall_hanging_sign",
            () -> new OlculumusWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_)
                    .m_60910_().m_60978_(2.5F), ModWoodTypes.OLCULUMUS));

    /**
     * Each sapling block gets its own instance of an anonymous subclass of OlculumusTreeGrower.
     * The sapling gets no item in this class.
     */
    public static final RegistryObject<Block> OLCULUMUS_SAPLING = BLOCKS.register("olculumus_sapling",
            () -> new SaplingBlock(new OlculumusTreeGrower() {}, BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * Registered through registerWearableFlowerBlock, so its item is a CoscosmiasBlockItem rather
     * than a plain BlockItem. FlowerBlock receives the effect as a supplier together with 5 as its
     * duration.
     */
    public static final RegistryObject<Block> COSCOSMIAS = registerWearableFlowerBlock("coscosmias",
            () -> new FlowerBlock(() -> MobEffects.f_19611_, 5, BlockBehaviour.Properties.m_60926_(Blocks.f_50117_)) {
                // Built once and shared by every instance, from the six values 3, 0, 3, 13, 2, 13
                // passed to Block.m_49796_.
                private static final VoxelShape SMALL_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 2.0D, 13.0D);

                // The returned shape depends on state and position only through the Vec3 that
                // pState.m_60824_ gives. SMALL_SHAPE itself is never reassigned; each call returns
                // the shape that m_83216_ builds from it and that Vec3's three components.
                @Override
                public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
                    Vec3 offset = pState.m_60824_(pLevel, pPos);
                    return SMALL_SHAPE.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
                }
            });

    /**
     * The empty pot from Blocks.f_50276_ and the COSCOSMIAS entry are both passed as suppliers, so
     * neither is resolved until the pot needs them. This block gets no item.
     */
    public static final RegistryObject<Block> POTTED_COSCOSMIAS = BLOCKS.register("potted_coscosmias",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, COSCOSMIAS, BlockBehaviour.Properties.m_60926_(Blocks.f_50238_)));

    /**
     * Adds the flower's id to the empty pot's plant map, pointing at the POTTED_COSCOSMIAS entry,
     * so putting the flower in an empty pot can produce the potted block. getId needs no
     * registration, while the potted block is looked up through the supplier later. A second call
     * writes the same entry again.
     */
    public static void registerFlowerPots() {
        ((FlowerPotBlock) Blocks.f_50276_).addPlant(COSCOSMIAS.getId(), POTTED_COSCOSMIAS);
    }

    /**
     * Registers the block first and then its item under the same name, because the item supplier
     * captures toReturn and calls get() on it when the item is built. The item entry returned by
     * registerBlockItem is dropped; only the block entry is returned for the field.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Works like registerBlock, but the item is a CoscosmiasBlockItem built over the registered
     * block with default Item.Properties.
     */
    private static <T extends Block> RegistryObject<T> registerWearableFlowerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new CoscosmiasBlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * block.get() runs only when Forge builds items, which happens after blocks are registered, so
     * the block exists by then.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be given the mod event bus before the registration events fire. Without it, no supplier
     * in this class runs and every get() on these entries throws.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
