/*
 * Generates the blockstate, block-model and item-model files for the mod's blocks during Forge
 * data generation. registerStatesAndModels makes one call per block. Stairs, slabs, buttons,
 * plates, fences, doors and signs reuse the texture path of a base block, and the logs, wood and
 * hanging signs are wired up by hand. The private helpers cover the remaining shapes: cube, cross,
 * leaves and potted plants. Some of these write an item model at the same time. Paths come from
 * each block's registry name, so the names and the texture files must line up.
 */
package net.dorrivik.planet_uni.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    /**
     * Passing "planet_uni" as the mod id makes modLoc and blockTexture resolve inside that
     * namespace.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "planet_uni", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Each of these gets a cube-all model textured with the block's own name, plus a matching
        // item model.
        blockWithItem(ModBlocks.ANTI_BLOCK);
        blockWithItem(ModBlocks.SCRAMBLED_ANTI_BLOCK);
        blockWithItem(ModBlocks.ANTI_ORE);
        blockWithItem(ModBlocks.DEEPSLATE_ANTI_ORE);
        blockWithItem(ModBlocks.BOROCK);
        blockWithItem(ModBlocks.BOROCK_BRICKS);
        blockWithItem(ModBlocks.ROND_STONE);

        // The stairs reuse the base block's texture, taken from its registry name under block/.
        stairsBlock(((StairBlock) ModBlocks.BOROCK_STAIRS.get()), blockTexture(ModBlocks.BOROCK.get()));
        // The first location becomes the double slab's model. That path is the one blockWithItem
        // writes for the base block, so a full slab shows the base cube.
        slabBlock(((SlabBlock) ModBlocks.BOROCK_SLAB.get()), blockTexture(ModBlocks.BOROCK.get()), blockTexture(ModBlocks.BOROCK.get()));

        stairsBlock(((StairBlock) ModBlocks.BOROCK_BRICKS_STAIRS.get()), blockTexture(ModBlocks.BOROCK_BRICKS.get()));
        slabBlock(((SlabBlock) ModBlocks.BOROCK_BRICKS_SLAB.get()), blockTexture(ModBlocks.BOROCK_BRICKS.get()), blockTexture(ModBlocks.BOROCK_BRICKS.get()));

        blockWithItem(ModBlocks.VIREKENOR);
        blockWithItem(ModBlocks.VIREKENOR_BRICKS);

        stairsBlock(((StairBlock) ModBlocks.VIREKENOR_STAIRS.get()), blockTexture(ModBlocks.VIREKENOR.get()));
        slabBlock(((SlabBlock) ModBlocks.VIREKENOR_SLAB.get()), blockTexture(ModBlocks.VIREKENOR.get()), blockTexture(ModBlocks.VIREKENOR.get()));

        stairsBlock(((StairBlock) ModBlocks.VIREKENOR_BRICKS_STAIRS.get()), blockTexture(ModBlocks.VIREKENOR_BRICKS.get()));
        slabBlock(((SlabBlock) ModBlocks.VIREKENOR_BRICKS_SLAB.get()), blockTexture(ModBlocks.VIREKENOR_BRICKS.get()), blockTexture(ModBlocks.VIREKENOR_BRICKS.get()));

        // logBlock takes the side texture from the block's name and the end texture from that name
        // with _top added. The wood block uses the log side texture on both its sides and its
        // ends.
        logBlock(((RotatedPillarBlock) ModBlocks.OLCULUMUS_LOG.get()));
        axisBlock(((RotatedPillarBlock) ModBlocks.OLCULUMUS_WOOD.get()), blockTexture(ModBlocks.OLCULUMUS_LOG.get()), blockTexture(ModBlocks.OLCULUMUS_LOG.get()));

        // The top texture is given explicitly here, not derived from the block's name.
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_OLCULUMUS_LOG.get()), blockTexture(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()),
                new ResourceLocation("planet_uni", "block/stripped_olculumus_log_top"));

        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_OLCULUMUS_WOOD.get()), blockTexture(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()));

        // These calls exist because logBlock and axisBlock write only the blockstate and block
        // models. blockItem then points each item at that block model.
        blockItem(ModBlocks.OLCULUMUS_LOG);
        blockItem(ModBlocks.OLCULUMUS_WOOD);
        blockItem(ModBlocks.STRIPPED_OLCULUMUS_LOG);
        blockItem(ModBlocks.STRIPPED_OLCULUMUS_WOOD);

        blockWithItem(ModBlocks.OLCULUMUS_PLANKS);
        leavesBlock(ModBlocks.OLCULUMUS_LEAVES);
        saplingBlock(ModBlocks.OLCULUMUS_SAPLING);
        // The model path is fixed, so any block passed here gets the coscosmias spore model. That
        // model is not generated here: it ships in the mod's resources.
        sporeStyleGroundFlower(ModBlocks.COSCOSMIAS);
        pottedSporeStyleFlower(ModBlocks.POTTED_COSCOSMIAS, "coscosmias_potted");

        stairsBlock(((StairBlock) ModBlocks.OLCULUMUS_STAIRS.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));
        slabBlock(((SlabBlock) ModBlocks.OLCULUMUS_SLAB.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));

        buttonBlock(((ButtonBlock) ModBlocks.OLCULUMUS_BUTTON.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));
        pressurePlateBlock(((PressurePlateBlock) ModBlocks.OLCULUMUS_PRESSURE_PLATE.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));
        fenceBlock(((FenceBlock) ModBlocks.OLCULUMUS_FENCE.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.OLCULUMUS_FENCE_GATE.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));
        // The door and trapdoor textures are named explicitly. The cutout render type lets
        // see-through pixels show through.
        doorBlockWithRenderType(((DoorBlock) ModBlocks.OLCULUMUS_DOOR.get()), modLoc("block/olculumus_door_bottom"), modLoc("block/olculumus_door_top"), "cutout");
        // true asks for the orientable trapdoor models.
        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.OLCULUMUS_TRAPDOOR.get()), modLoc("block/olculumus_trapdoor"), true, "cutout");

        // The standing and wall signs share the plank texture.
        signBlock(((StandingSignBlock) ModBlocks.OLCULUMUS_SIGN.get()), ((WallSignBlock) ModBlocks.OLCULUMUS_WALL_SIGN.get()), blockTexture(ModBlocks.OLCULUMUS_PLANKS.get()));

        // This model sets only a particle texture. Both hanging sign blocks point at it, so
        // changing it changes both.
        ModelFile hangingSign = models().getBuilder("olculumus_hanging_sign")
                .texture("particle", blockTexture(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()));

        simpleBlock(ModBlocks.OLCULUMUS_HANGING_SIGN.get(), hangingSign);
        simpleBlock(ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get(), hangingSign);
    }

    /**
     * Builds a cross model named after the block's registry path and textured with the block's own
     * texture, using the cutout render type.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(), blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    /**
     * Produces the same model as saplingBlock, named and textured from the block's registry path.
     */
    private void flowerBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(), blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    private void sporeStyleGroundFlower(RegistryObject<Block> blockRegistryObject) {
        // The unchecked model file is not looked up by the existing-file helper, so generation
        // goes ahead whether or not that path resolves.
        ModelFile model = new ModelFile.UncheckedModelFile(modLoc("block/coscosmias_spore_small"));
        simpleBlock(blockRegistryObject.get(), model);
    }

    private void pottedSporeStyleFlower(RegistryObject<Block> blockRegistryObject, String textureName) {
        // The parent is the vanilla flower_pot_cross model. Its plant texture is set to block/
        // followed by textureName; for the coscosmias pot that gives block/coscosmias_potted.
        simpleBlock(blockRegistryObject.get(), models().withExistingParent(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                mcLoc("block/flower_pot_cross")).texture("plant", modLoc("block/" + textureName)).renderType("cutout"));
    }

    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        // The parent is the vanilla leaves model, filled through its all texture key.
        // cutout_mipped is used in place of plain cutout, and an item model is written too.
        simpleBlockWithItem(blockRegistryObject.get(), models().singleTexture(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                new ResourceLocation("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get())).renderType("cutout_mipped"));

    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // The cube-all model is named after the block, and the item model reuses it.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        // For a block whose registry path is olculumus_log, this makes the item model
        // planet_uni:block/olculumus_log, which is the path logBlock writes for that block.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("planet_uni:block/" +
                ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }
}
