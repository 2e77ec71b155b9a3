/*
 * Writes item model JSON for the mod's items and block items during data generation.
 * registerModels routes each RegistryObject to a helper, and each helper picks a parent model and
 * a texture path built from the registry id path. Armor pieces are expanded against the static
 * trimMaterials map, which yields one variant model per trim plus overrides on the base model. The
 * iklwa is given two models built with SeparateTransformsModelBuilder, with a "throwing" predicate
 * override that switches between them. Helpers that use withExistingParent with a mod parent need
 * that parent model to exist already, because the parent is resolved through the
 * ExistingFileHelper.
 */
package net.dorrivik.planet_uni.datagen;

import java.util.LinkedHashMap;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.loaders.SeparateTransformsModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Maps each trim material key to the float that the trim_type predicate is compared against.
     * LinkedHashMap keeps insertion order, so trimmedArmorItem adds the overrides in ascending
     * value order, from 0.1 to 1.0. The map is static and is shared by every provider instance.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        // The ten entries step by 0.1, and each value picks out one trim material in the generated
        // overrides.
        trimMaterials.put(TrimMaterials.f_265905_, 0.1f);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2f);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3f);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4f);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5f);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6f);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7f);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8f);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9f);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0f);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "planet_uni", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        // Plain items become item/generated models that use the texture item/<id path>.
        simpleItem(ModItems.ANTI_INGOT);
        simpleItem(ModItems.SCRAMBLED_ANTI_MATERIAL);
        simpleItem(ModItems.ANTI_NUGGET);
        simpleItem(ModItems.GREEN_SPLINTER);
        simpleItem(ModItems.UNI_FRUIT);

        simpleItem(ModItems.RAW_BENSAR_MEAT);
        simpleItem(ModItems.COOKED_BENSAR_MEAT);

        // Spawn eggs only get a parent, the vanilla spawn egg template, and no texture of their
        // own.
        spawnEggItem(ModItems.BENSAR_SPAWN_EGG);

        handheldItem(ModItems.ANTI_SWORD);

        // The iklwa alone uses per-perspective transforms and a throwing variant.
        mirroredHandheldItem(ModItems.IKLWA);

        handheldItem(ModItems.ANTI_PICKAXE);
        handheldItem(ModItems.ANTI_AXE);
        handheldItem(ModItems.ANTI_SHOVEL);
        handheldItem(ModItems.ANTI_HOE);

        // Each armor piece is expanded into ten trim variants and receives ten overrides on its
        // base model.
        trimmedArmorItem(ModItems.ANTI_HELMET);
        trimmedArmorItem(ModItems.ANTI_CHESTPLATE);
        trimmedArmorItem(ModItems.ANTI_LEGGINGS);
        trimmedArmorItem(ModItems.ANTI_BOOTS);

        saplingItem(ModBlocks.OLCULUMUS_SAPLING);
        // COSCOSMIAS gets a flat item model textured with block/coscosmias_spore. A HEAD transform
        // scaled to 0 shrinks it to nothing in that display context.
        withExistingParent(ModBlocks.COSCOSMIAS.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", modLoc("block/coscosmias_spore"))
                .transforms()
                .transform(ItemDisplayContext.HEAD)
                .scale(0.0f)
                .end();
        // Unlike the helpers below, the door item takes its texture from the item/ folder, not
        // from a block model.
        simpleBlockItem(ModBlocks.OLCULUMUS_DOOR);
        // These block items inherit the mod's own block model of the same name, so those block
        // models must already exist.
        this.evenSimplerBlockItem(ModBlocks.BOROCK_STAIRS);
        this.evenSimplerBlockItem(ModBlocks.BOROCK_SLAB);
        this.evenSimplerBlockItem(ModBlocks.BOROCK_BRICKS_STAIRS);
        this.evenSimplerBlockItem(ModBlocks.BOROCK_BRICKS_SLAB);
        this.evenSimplerBlockItem(ModBlocks.VIREKENOR_STAIRS);
        this.evenSimplerBlockItem(ModBlocks.VIREKENOR_SLAB);
        this.evenSimplerBlockItem(ModBlocks.VIREKENOR_BRICKS_STAIRS);
        this.evenSimplerBlockItem(ModBlocks.VIREKENOR_BRICKS_SLAB);
        // Fence and button items borrow the planks texture through the vanilla inventory parents.
        fenceItem(ModBlocks.OLCULUMUS_FENCE, ModBlocks.OLCULUMUS_PLANKS);
        buttonItem(ModBlocks.OLCULUMUS_BUTTON, ModBlocks.OLCULUMUS_PLANKS);
        evenSimplerBlockItem(ModBlocks.OLCULUMUS_STAIRS);
        evenSimplerBlockItem(ModBlocks.OLCULUMUS_SLAB);
        evenSimplerBlockItem(ModBlocks.OLCULUMUS_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.OLCULUMUS_FENCE_GATE);
        // The trapdoor item inherits the block's "_bottom" model.
        trapdoorItem(ModBlocks.OLCULUMUS_TRAPDOOR);

        simpleItem(ModItems.OLCULUMUS_BOAT);
        simpleItem(ModItems.OLCULUMUS_CHEST_BOAT);

        simpleItem(ModItems.OLCULUMUS_SIGN);
        simpleItem(ModItems.OLCULUMUS_HANGING_SIGN);

        simpleItem(ModItems.TOTEM_OF_UNICODE);
    }

    /**
     * Does nothing for an item that is not an ArmorItem. For each trim entry, it writes one
     * variant model and then adds one override to the base model. withExistingParent returns the
     * same builder for the same name every time, so the overrides pile up and the base model ends
     * with ten. Example: for a chestplate with a material whose key path is <m>, it writes
     * trims/items/chestplate_trim_<m> as layer1 on model item/<item>_<m>_trim, which is chosen
     * when trim_type reaches that entry's value.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = "planet_uni";

        if(itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Maps the armor's equipment slot to the name used in trim texture paths. Any
                // other slot yields "", which gives the path "trims/items/_trim_<m>".
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                // String concatenation of the item object itself, so this path text comes from
                // Item's toString and not from the RegistryObject id.
                String armorItemPath = "item/" + armorItem;
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // Registers the trim texture as known to the ExistingFileHelper. This matters
                // because the texture call below checks that textures exist and would fail on this
                // path otherwise.
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // Trimmed variant model: armor texture with the trim overlay on top
                this.getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // Base armor item model, switching to the trimmed variant via the trim_type predicate
                this.withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue)
                        .end()
                        .texture("layer0", new ResourceLocation(MOD_ID, "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    /**
     * Saplings reuse the block texture block/<id path> as a flat item sprite.
     */
    private ItemModelBuilder saplingItem(RegistryObject<Block> block) {
        return withExistingParent(block.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("planet_uni", "block/" + block.getId().m_135815_()));
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("planet_uni", "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem, except the parent is item/handheld, which gives the tool-style hand
     * pose.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("planet_uni", "item/" + item.getId().m_135815_()));
    }

    /**
     * Builds three nested models that are inlined, not written as separate files: base, used
     * outside the four hand contexts; held; and throwingHeld. Two top-level models then join them
     * through the separate-transforms loader, namely <id>_throwing and <id>. The main model
     * carries an override that switches to the throwing model once the planet_uni:throwing
     * property reaches 1.0.
     */
    private ItemModelBuilder mirroredHandheldItem(RegistryObject<Item> item) {
        ItemModelBuilder base = nested().parent(new ModelFile.UncheckedModelFile("item/handheld")).texture("layer0", modLoc("item/" + item.getId().m_135815_()));

        ItemModelBuilder held = nested().parent(new ModelFile.UncheckedModelFile("builtin/entity"));
        // The left-hand transforms mirror the right-hand ones: third person changes only the
        // translation, and first person flips the signs of the y and z rotations.
        held.transforms()
                .transform(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)
                .rotation(0, 60, 0)
                .translation(11, 17, -2)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.THIRD_PERSON_LEFT_HAND)
                .rotation(0, 60, 0)
                .translation(3, 17, 12)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                .rotation(0, -90, 25)
                .translation(-3, 17, 1)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                .rotation(0, 90, -25)
                .translation(13, 17, 1)
                .scale(1)
                .end();

        ItemModelBuilder throwingHeld = nested().parent(new ModelFile.UncheckedModelFile("builtin/entity"));
        // The first-person transforms are identical to held, so the throwing pose differs only in
        // third person, through the 180-degree z rotation and the y translation of -17.
        throwingHeld.transforms()
                .transform(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)
                .rotation(0, 90, 180)
                .translation(8, -17, 9)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.THIRD_PERSON_LEFT_HAND)
                .rotation(0, 90, 180)
                .translation(8, -17, -7)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                .rotation(0, -90, 25)
                .translation(-3, 17, 1)
                .scale(1)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                .rotation(0, 90, -25)
                .translation(13, 17, 1)
                .scale(1)
                .end();

        // Built before the main model because the override on the main model points at this
        // builder.
        ItemModelBuilder throwing = getBuilder(item.getId().m_135815_() + "_throwing")
                .guiLight(BlockModel.GuiLight.FRONT)
                .customLoader((bldr, helper) -> SeparateTransformsModelBuilder.begin(bldr, helper))
                .base(base)
                .perspective(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, throwingHeld)
                .perspective(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, throwingHeld)
                .perspective(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, throwingHeld)
                .perspective(ItemDisplayContext.FIRST_PERSON_LEFT_HAND, throwingHeld)
                .end();

        ItemModelBuilder model = getBuilder(item.getId().m_135815_())
                .guiLight(BlockModel.GuiLight.FRONT)
                .customLoader((bldr, helper) -> SeparateTransformsModelBuilder.begin(bldr, helper))
                .base(base)
                .perspective(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, held)
                .perspective(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, held)
                .perspective(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, held)
                .perspective(ItemDisplayContext.FIRST_PERSON_LEFT_HAND, held)
                .end();
        // The override holds the throwing builder object itself, so that model's name,
        // <id>_throwing, is what appears in the JSON.
        model.override().predicate(modLoc("throwing"), 1.0F).model(throwing).end();

        return model;
    }

    private ItemModelBuilder spawnEggItem(RegistryObject<Item> item) {
        return withExistingParent(
                item.getId().m_135815_(),
                mcLoc("item/template_spawn_egg")
        );
    }

    /**
     * The model name carries an explicit "planet_uni:" prefix, unlike the other helpers, and its
     * parent is the mod block model that shares the block's registry path.
     */
    public void evenSimplerBlockItem(final RegistryObject<Block> block) {
        this.withExistingParent("planet_uni" + ":" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * The parent is the block's <path>_bottom model, which must already exist.
     */
    public void trapdoorItem(final RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * "texture" is the variable that the fence_inventory parent fills, and it is pointed at the
     * base block's block/ texture.
     */
    public void fenceItem(final RegistryObject<Block> block, final RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                        mcLoc("block/fence_inventory"))
                .texture("texture",  new ResourceLocation("planet_uni",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Works the same way as fenceItem, but with the vanilla button_inventory parent.
     */
    public void buttonItem(final RegistryObject<Block> block, final RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                        mcLoc("block/button_inventory"))
                .texture("texture",  new ResourceLocation("planet_uni",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Although it takes a block, this helper textures the item from item/<id path>, producing a
     * flat sprite and not the block's model.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> block) {
        return withExistingParent(block.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("planet_uni", "item/" + block.getId().m_135815_()));
    }
}
