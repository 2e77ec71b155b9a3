/*
 * Builds the mod's recipe data in one overridden pass that hands every recipe to the single
 * Consumer it receives. Cooking recipes go through the shared loop in m_245809_, which makes one
 * recipe per input item. Three callers reach that loop: m_246272_ and m_245412_ each fix a
 * serializer and id suffix, and foodCooking picks its suffix from the serializer it is given.
 * Stonecutter recipes go through modStonecutterResultFromBase, and crafting-table recipes are
 * chained inline. The three ingredient lists are static, filled once from the mod's registry
 * entries when the class initialises, and then only read.
 */
package net.dorrivik.planet_uni.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.item.ModItems;

/**
 * Extends RecipeProvider, which supplies the static helpers m_176602_, m_125977_, m_176632_ and
 * m_176517_ used throughout; m_176602_ yields the String that the two SCRAMBLED_ANTI recipes write
 * out by hand as literals.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Each entry becomes its own ANTI_INGOT recipe in both cooking calls, so adding an item here
     * adds two recipes whose ids end in that item's name. The .get() calls run once at class
     * initialisation, and List.of throws NullPointerException if any of them returns null.
     */
    private static final List<ItemLike> ANTI_INGOT_SMELTABLES = List.of(ModItems.SCRAMBLED_ANTI_MATERIAL.get(), ModBlocks.ANTI_ORE.get(), ModBlocks.DEEPSLATE_ANTI_ORE.get());
    /**
     * A single input, so the two GREEN_SPLINTER cooking calls make exactly two recipes.
     */
    private static final List<ItemLike> GREEN_SPLINTER_SMELTABLES = List.of(ModBlocks.ROND_STONE.get());
    /**
     * Shared by all three foodCooking calls, so this one raw input ends up with three recipes that
     * differ only in serializer, id suffix and cooking time.
     */
    private static final List<ItemLike> BENSAR_MEAT_SMELTABLES = List.of(ModItems.RAW_BENSAR_MEAT.get());

    /**
     * Only forwards the PackOutput; all recipe data lives in the static lists and in the builders
     * created during the pass.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Receives the writer for the whole pass; a recipe reaches pWriter only through the final
     * m_176498_ or m_126140_ call of its chain, so a chain that stops before that call emits
     * nothing.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Uses the same inputs, group and 0.25 experience as the next line, but a cooking time of
        // 200 here against 100 there; the ids differ only in the _from_smelting or _from_blasting
        // suffix the wrappers add. With three inputs, these two lines make six recipes, each id
        // shaped like planet_uni:<result>_from_smelting_<input>.
        m_246272_(pWriter, ANTI_INGOT_SMELTABLES, RecipeCategory.MISC, ModItems.ANTI_INGOT.get(), 0.25f, 200, "anti_ingot");
        m_245412_(pWriter, ANTI_INGOT_SMELTABLES, RecipeCategory.MISC, ModItems.ANTI_INGOT.get(), 0.25f, 100, "anti_ingot");
        // Experience is 0.7 here against 0.25 for the ingots; the times of 200 and 100 follow the
        // same split as the ANTI_INGOT pair.
        m_246272_(pWriter, GREEN_SPLINTER_SMELTABLES, RecipeCategory.MISC, ModItems.GREEN_SPLINTER.get(), 0.7f, 200, "green_splinter");
        m_245412_(pWriter, GREEN_SPLINTER_SMELTABLES, RecipeCategory.MISC, ModItems.GREEN_SPLINTER.get(), 0.7f, 100, "green_splinter");

        // The suffix comes from the serializer: f_44091_ gives _from_smelting, f_44093_ gives
        // _from_smoking and f_44094_ gives _from_campfire_cooking, so the three ids stay distinct
        // even though they share result, input and group.
        foodCooking(pWriter, RecipeSerializer.f_44091_, BENSAR_MEAT_SMELTABLES, RecipeCategory.FOOD,
                ModItems.COOKED_BENSAR_MEAT.get(), 0.35f, 200, "cooked_bensar_meat");
        foodCooking(pWriter, RecipeSerializer.f_44093_, BENSAR_MEAT_SMELTABLES, RecipeCategory.FOOD,
                ModItems.COOKED_BENSAR_MEAT.get(), 0.35f, 100, "cooked_bensar_meat");
        // The 600 cooking time is six times the f_44093_ recipe and three times the f_44091_ one.
        foodCooking(pWriter, RecipeSerializer.f_44094_, BENSAR_MEAT_SMELTABLES, RecipeCategory.FOOD,
                ModItems.COOKED_BENSAR_MEAT.get(), 0.35f, 600, "cooked_bensar_meat");

        // この下でレシピを書く
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.ANTI_BLOCK.get())
                .m_126130_("SSS").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Reverses the block recipe above: nine ANTI_INGOT fill the three "SSS" rows, and one
        // ANTI_BLOCK gives back 9, so the round trip loses nothing.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.ANTI_INGOT.get(), 9)
                .m_126209_(ModBlocks.ANTI_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.ANTI_BLOCK.get()), m_125977_(ModBlocks.ANTI_BLOCK.get())).m_176498_(pWriter);

        // Declares its key before its rows, the opposite of the ANTI_BLOCK chain, and names its
        // requirement with a literal string instead of m_176602_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SCRAMBLED_ANTI_BLOCK.get())
                .m_126127_('#', ModItems.SCRAMBLED_ANTI_MATERIAL.get())
                .m_126130_("###").m_126130_("###").m_126130_("###")
                .m_126132_("has_scrambled_anti_material", m_125977_(ModItems.SCRAMBLED_ANTI_MATERIAL.get()))
                .m_176498_(pWriter);
        // Gives back the 9 SCRAMBLED_ANTI_MATERIAL that the nine '#' cells above consume.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SCRAMBLED_ANTI_MATERIAL.get(), 9)
                .m_126209_(ModBlocks.SCRAMBLED_ANTI_BLOCK.get())
                .m_126132_("has_scrambled_anti_block", m_125977_(ModBlocks.SCRAMBLED_ANTI_BLOCK.get()))
                .m_176498_(pWriter);

        // Two ANTI_INGOT stacked over one Items.f_42398_ in a single-column pattern; the
        // requirement uses only the ingot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANTI_SWORD.get())
                .m_126130_("i").m_126130_("i").m_126130_("s")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // A two-by-two diagonal with GREEN_SPLINTER at top right and Items.f_42398_ at bottom
        // left; the unlock requirement is tied to GREEN_SPLINTER, not to the shared item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.IKLWA.get())
                .m_126130_(" g").m_126130_("s ")
                .m_126127_('g', ModItems.GREEN_SPLINTER.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.GREEN_SPLINTER.get()), m_125977_(ModItems.GREEN_SPLINTER.get())).m_176498_(pWriter);

        // All four tool chains share one key, 'i' for ANTI_INGOT and 's' for Items.f_42398_; only
        // the row strings differ, and the spaces keep the head and handle columns in place. Here
        // three ingots sit across the top over a centred two-item handle.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.ANTI_PICKAXE.get())
                .m_126130_("iii").m_126130_(" s ").m_126130_(" s ")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Three ingots in the right two columns and two handle items down the middle column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.ANTI_AXE.get())
                .m_126130_(" ii").m_126130_(" si").m_126130_(" s ")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // One ingot over two handle items in a single column, making the narrowest of the tool
        // patterns.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.ANTI_SHOVEL.get())
                .m_126130_("i").m_126130_("s").m_126130_("s")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Two ingots at top right over a centred handle, one ingot fewer than the axe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.ANTI_HOE.get())
                .m_126130_(" ii").m_126130_(" s ").m_126130_(" s ")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Uses five ingots ("iii" plus "i i"); the blank third row keeps the grid three rows tall.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANTI_HELMET.get())
                .m_126130_("iii").m_126130_("i i").m_126130_("   ")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Uses eight ingots: two in the gapped top row, then two full rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANTI_CHESTPLATE.get())
                .m_126130_("i i").m_126130_("iii").m_126130_("iii")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Uses seven ingots: one full row over two gapped rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANTI_LEGGINGS.get())
                .m_126130_("iii").m_126130_("i i").m_126130_("i i")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);
        // Uses four ingots in the two gapped lower rows under a blank top row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANTI_BOOTS.get())
                .m_126130_("   ").m_126130_("i i").m_126130_("i i")
                .m_126127_('i', ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);

        // ANTI_INGOT already comes out of the cooking recipes and the ANTI_BLOCK split, so this
        // chain names its own id, planet_uni:anti_nugget_to_ingot. Nine nuggets make one ingot
        // here.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ANTI_INGOT.get())
                .m_126130_("SSS").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', ModItems.ANTI_NUGGET.get())
                .m_126132_(m_176602_(ModItems.ANTI_NUGGET.get()), m_125977_(ModItems.ANTI_NUGGET.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni", "anti_nugget_to_ingot"));
        // The reverse of the nugget recipe: one ingot gives 9 ANTI_NUGGET.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.ANTI_NUGGET.get(), 9)
                .m_126209_(ModItems.ANTI_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANTI_INGOT.get()), m_125977_(ModItems.ANTI_INGOT.get())).m_176498_(pWriter);

        // One of four OLCULUMUS_PLANKS recipes, each giving 6; three of them, this one included,
        // pass an explicit id, and only the OLCULUMUS_LOG recipe does not.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_PLANKS.get(), 6)
                .m_126209_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()), m_125977_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni", "stripped_olculumus_log_to_planks"));
        // Four logs in the lower-right two-by-two of the grid make 3 OLCULUMUS_WOOD, the same
        // shape as the stripped-log-to-wood recipe further down.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_WOOD.get(), 3)
                .m_126127_('#', ModBlocks.OLCULUMUS_LOG.get())
                .m_126130_("   ").m_126130_(" ##").m_126130_(" ##")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_LOG.get()), m_125977_(ModBlocks.OLCULUMUS_LOG.get())).m_176498_(pWriter);

        // The only OLCULUMUS_PLANKS recipe saved without an explicit ResourceLocation.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_PLANKS.get(), 6)
                .m_126209_(ModBlocks.OLCULUMUS_LOG.get())
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_LOG.get()), m_125977_(ModBlocks.OLCULUMUS_LOG.get())).m_176498_(pWriter);

        // Four BOROCK make 4 bricks, one for one, matching the stonecutter count of 1 below.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BOROCK_BRICKS.get(), 4)
                .m_126127_('#', ModBlocks.BOROCK.get())
                .m_126130_("##").m_126130_("##")
                .m_126132_(m_176602_(ModBlocks.BOROCK.get()), m_125977_(ModBlocks.BOROCK.get())).m_176498_(pWriter);
        // Three BOROCK make 6 slabs, two per block, the same ratio as the stonecutter count of 2.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BOROCK_SLAB.get(), 6)
                .m_126127_('#', ModBlocks.BOROCK.get())
                .m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.BOROCK.get()), m_125977_(ModBlocks.BOROCK.get())).m_176498_(pWriter);
        // Six BOROCK make 4 stairs at the crafting table, while the stonecutter below gives 1
        // stair per block.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BOROCK_STAIRS.get(), 4)
                .m_126127_('#', ModBlocks.BOROCK.get())
                .m_126130_("#  ").m_126130_("## ").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.BOROCK.get()), m_125977_(ModBlocks.BOROCK.get())).m_176498_(pWriter);
        // Same three-to-six slab ratio as the BOROCK slab, but made from BOROCK_BRICKS.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BOROCK_BRICKS_SLAB.get(), 6)
                .m_126127_('#', ModBlocks.BOROCK_BRICKS.get())
                .m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.BOROCK_BRICKS.get()), m_125977_(ModBlocks.BOROCK_BRICKS.get())).m_176498_(pWriter);
        // Same six-to-four stair shape as the BOROCK stairs, but made from BOROCK_BRICKS.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.BOROCK_BRICKS_STAIRS.get(), 4)
                .m_126127_('#', ModBlocks.BOROCK_BRICKS.get())
                .m_126130_("#  ").m_126130_("## ").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.BOROCK_BRICKS.get()), m_125977_(ModBlocks.BOROCK_BRICKS.get())).m_176498_(pWriter);
        // Seven stonecutter recipes for this family: each of the five derived blocks from BOROCK,
        // plus the brick stairs and brick slab again from BOROCK_BRICKS. Slabs use count 2 and the
        // rest use 1. Brick stairs and brick slab each appear with two bases; the helper passes
        // both result and base to m_176517_ to form each id.
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_STAIRS.get(), ModBlocks.BOROCK.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_SLAB.get(), ModBlocks.BOROCK.get(),2);
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_BRICKS.get(), ModBlocks.BOROCK.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_BRICKS_STAIRS.get(), ModBlocks.BOROCK.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_BRICKS_SLAB.get(), ModBlocks.BOROCK.get(),2);
        // The same result as the BOROCK-based brick-stairs call, with BOROCK_BRICKS as the base
        // instead.
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_BRICKS_STAIRS.get(), ModBlocks.BOROCK_BRICKS.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.BOROCK_BRICKS_SLAB.get(), ModBlocks.BOROCK_BRICKS.get(),2);

        // The VIREKENOR chains repeat the BOROCK set item for item: four-to-four bricks,
        // three-to-six slabs and six-to-four stairs.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.VIREKENOR_BRICKS.get(), 4)
                .m_126127_('#', ModBlocks.VIREKENOR.get())
                .m_126130_("##").m_126130_("##")
                .m_126132_(m_176602_(ModBlocks.VIREKENOR.get()), m_125977_(ModBlocks.VIREKENOR.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.VIREKENOR_SLAB.get(), 6)
                .m_126127_('#', ModBlocks.VIREKENOR.get())
                .m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.VIREKENOR.get()), m_125977_(ModBlocks.VIREKENOR.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.VIREKENOR_STAIRS.get(), 4)
                .m_126127_('#', ModBlocks.VIREKENOR.get())
                .m_126130_("#  ").m_126130_("## ").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.VIREKENOR.get()), m_125977_(ModBlocks.VIREKENOR.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.VIREKENOR_BRICKS_SLAB.get(), 6)
                .m_126127_('#', ModBlocks.VIREKENOR_BRICKS.get())
                .m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.VIREKENOR_BRICKS.get()), m_125977_(ModBlocks.VIREKENOR_BRICKS.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.VIREKENOR_BRICKS_STAIRS.get(), 4)
                .m_126127_('#', ModBlocks.VIREKENOR_BRICKS.get())
                .m_126130_("#  ").m_126130_("## ").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.VIREKENOR_BRICKS.get()), m_125977_(ModBlocks.VIREKENOR_BRICKS.get())).m_176498_(pWriter);
        // The same seven stonecutter calls as the BOROCK family, with the same counts of 1 for
        // full blocks and stairs and 2 for slabs.
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_STAIRS.get(), ModBlocks.VIREKENOR.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_SLAB.get(), ModBlocks.VIREKENOR.get(),2);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_BRICKS.get(), ModBlocks.VIREKENOR.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_BRICKS_STAIRS.get(), ModBlocks.VIREKENOR.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_BRICKS_SLAB.get(), ModBlocks.VIREKENOR.get(),2);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_BRICKS_STAIRS.get(), ModBlocks.VIREKENOR_BRICKS.get(),1);
        modStonecutterResultFromBase(pWriter, ModBlocks.VIREKENOR_BRICKS_SLAB.get(), ModBlocks.VIREKENOR_BRICKS.get(),2);

        // The explicit id keeps this 6-plank recipe apart from the other OLCULUMUS_PLANKS recipes,
        // which share its output.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_PLANKS.get(), 6)
                .m_126209_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get()), m_125977_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni", "stripped_olculumus_wood_to_planks"));

        // The fourth source of OLCULUMUS_PLANKS, also with its own explicit id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_PLANKS.get(), 6)
                .m_126209_(ModBlocks.OLCULUMUS_WOOD.get())
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_WOOD.get()), m_125977_(ModBlocks.OLCULUMUS_WOOD.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni", "olculumus_wood_to_planks"));

        // The output is an entry from Items, not from the mod's registries, and the recipe is
        // saved under the explicit planet_uni id olculumus_sticks. Two planks stacked in the
        // middle column give 6.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, Items.f_42398_, 6)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_(" # ").m_126130_(" # ").m_126130_("   ")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni","olculumus_sticks"));
        // Built with m_245498_ and no count argument, unlike the other shapeless chains; a single
        // COSCOSMIAS is the only ingredient.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, Items.f_42536_)
                .m_126209_(ModBlocks.COSCOSMIAS.get())
                .m_126132_(m_176602_(ModBlocks.COSCOSMIAS.get()), m_125977_(ModBlocks.COSCOSMIAS.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni","orange_dye_from_coscosmias"));

        // Mirrors the OLCULUMUS_WOOD chain with stripped logs, giving 3 from four, under an
        // explicit id.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.STRIPPED_OLCULUMUS_WOOD.get(), 3)
                .m_126127_('#', ModBlocks.STRIPPED_OLCULUMUS_LOG.get())
                .m_126130_("   ").m_126130_(" ##").m_126130_(" ##")
                .m_126132_(m_176602_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()), m_125977_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni","stripped_olculumus_log_to_wood"));

        // Two planks side by side in the bottom row make a single OLCULUMUS_PRESSURE_PLATE.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModBlocks.OLCULUMUS_PRESSURE_PLATE.get(),1)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_("   ").m_126130_("   ").m_126130_(" ##")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // One plank in the centre cell makes a single OLCULUMUS_BUTTON.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModBlocks.OLCULUMUS_BUTTON.get(),1)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_("   ").m_126130_(" # ").m_126130_("   ")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // Three planks in the middle row make 6 OLCULUMUS_SLAB, two per plank.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_SLAB.get(), 6)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_("   ").m_126130_("###").m_126130_("   ")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // Six planks in the right two columns make 3 OLCULUMUS_DOOR.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_DOOR.get(), 3)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_(" ##").m_126130_(" ##").m_126130_(" ##")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // Six planks in the lower two rows make 2 OLCULUMUS_TRAPDOOR, the same plank count as the
        // door but one fewer result.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_TRAPDOOR.get(), 2)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_("   ").m_126130_("###").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // Six planks in a staircase shape make 4 OLCULUMUS_STAIRS.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OLCULUMUS_STAIRS.get(), 4)
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126130_("#  ").m_126130_("## ").m_126130_("###")
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);

        // Four planks around two Items.f_42398_ in the lower rows make 3 OLCULUMUS_FENCE.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, ModBlocks.OLCULUMUS_FENCE.get(), 3)
                .m_126130_("   ").m_126130_("oso").m_126130_("oso")
                .m_126127_('o', ModBlocks.OLCULUMUS_PLANKS.get()).m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // The reverse of the fence layout: 'o' and 's' swap places, so four Items.f_42398_ and two
        // planks make one OLCULUMUS_FENCE_GATE.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, ModBlocks.OLCULUMUS_FENCE_GATE.get(), 1)
                .m_126130_("   ").m_126130_("sos").m_126130_("sos")
                .m_126127_('o', ModBlocks.OLCULUMUS_PLANKS.get()).m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);

        // Five planks in a two-row U shape; m_126145_ gets a group string, as pGroup does in the
        // cooking helper.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TRANSPORTATION, ModItems.OLCULUMUS_BOAT.get(), 1)
                .m_126130_("# #").m_126130_("###").m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get())
                .m_126145_("boat").m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);
        // Combines Items.f_42009_ with OLCULUMUS_BOAT in the "chest_boat" group and saves under
        // the default id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TRANSPORTATION, ModItems.OLCULUMUS_CHEST_BOAT.get(), 1)
                .m_126209_(Items.f_42009_).m_126209_(ModItems.OLCULUMUS_BOAT.get())
                .m_126145_("chest_boat").m_126132_(m_176602_(ModItems.OLCULUMUS_BOAT.get()), m_125977_(ModItems.OLCULUMUS_BOAT.get())).m_176498_(pWriter);
        // Same output and group as the chest-boat recipe above but with Items.f_42149_, so it
        // needs its own explicit id to sit beside it.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TRANSPORTATION, ModItems.OLCULUMUS_CHEST_BOAT.get(), 1)
                .m_126209_(Items.f_42149_).m_126209_(ModItems.OLCULUMUS_BOAT.get())
                .m_126145_("chest_boat").m_126132_(m_176602_(ModItems.OLCULUMUS_BOAT.get()), m_125977_(ModItems.OLCULUMUS_BOAT.get()))
                .m_126140_(pWriter, new ResourceLocation("planet_uni","olculumus_chest_boat_from_trapped_chest"));



        // Six planks over one centred Items.f_42398_ make 3 OLCULUMUS_SIGN, in the "wooden_sign"
        // group.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.OLCULUMUS_SIGN.get(), 3)
                .m_126130_("###").m_126130_("###").m_126130_(" X ")
                .m_126127_('#', ModBlocks.OLCULUMUS_PLANKS.get()).m_126127_('X', Items.f_42398_)
                .m_126145_("wooden_sign").m_126132_(m_176602_(ModBlocks.OLCULUMUS_PLANKS.get()), m_125977_(ModBlocks.OLCULUMUS_PLANKS.get())).m_176498_(pWriter);

        // Six STRIPPED_OLCULUMUS_LOG under two Items.f_42026_ make 6 OLCULUMUS_HANGING_SIGN; the
        // requirement uses the log, not the planks.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.OLCULUMUS_HANGING_SIGN.get(), 6)
                .m_126130_("X X").m_126130_("###").m_126130_("###")
                .m_126127_('#', ModBlocks.STRIPPED_OLCULUMUS_LOG.get()).m_126127_('X', Items.f_42026_)
                .m_126145_("hanging_sign").m_126132_(m_176602_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get()), m_125977_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get())).m_176498_(pWriter);
    }

    /**
     * Builds one recipe from a single base item, always under RecipeCategory.BUILDING_BLOCKS
     * whatever the result. The base is both the sole ingredient and the requirement. The id is
     * planet_uni: plus m_176517_(result, base) plus "_stonecutting", and count passes through
     * unchanged, such as 2 for slabs.
     */
    private static void modStonecutterResultFromBase(Consumer<FinishedRecipe> consumer, ItemLike result, ItemLike base, int count) {
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(new ItemLike[]{base}), RecipeCategory.BUILDING_BLOCKS, result, count)
                .m_126132_(m_176602_(base), m_125977_(base))
                .m_126140_(consumer, new ResourceLocation("planet_uni", m_176517_(result, base) + "_stonecutting"));
    }

    /**
     * Fixes the serializer to f_44091_ and the suffix to "_from_smelting", then defers to
     * m_245809_. foodCooking gives f_44091_ the same suffix, so the same result and input sent
     * through both would write two recipes under one id.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
                                      RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult,
                pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Fixes f_44092_ with "_from_blasting". foodCooking has no branch for f_44092_, so passing
     * that serializer there would produce "_from_cooking" instead.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
                                      RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult,
                pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                     RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients,
                                     RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(new ItemLike[]{itemlike}), pCategory, pResult,
                            pExperience, pCookingTime, pCookingSerializer)
                    .m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, "planet_uni" + ":" + m_176632_(pResult) +
                            pRecipeName + "_" + m_176632_(itemlike));
        }
    }

    /**
     * Picks an id suffix for the serializer, then hands every argument unchanged to m_245809_; the
     * group is not altered, so all the cooked_bensar_meat recipes share it.
     */
    protected static void foodCooking(Consumer<FinishedRecipe> consumer, RecipeSerializer<? extends AbstractCookingRecipe> serializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        String recipeName;

        // Compares references with ==, so the branch is chosen by the serializer object itself,
        // not by its contents.
        if (serializer == RecipeSerializer.f_44091_) {
            recipeName = "_from_smelting";
        } else if (serializer == RecipeSerializer.f_44093_) {
            recipeName = "_from_smoking";
        } else if (serializer == RecipeSerializer.f_44094_) {
            recipeName = "_from_campfire_cooking";
        } else {
            // The fallback for any serializer outside the three checked, f_44092_ included.
            recipeName = "_from_cooking";
        }

        m_245809_(consumer, serializer, ingredients, category, result, experience, cookingTime, group, recipeName);
    }
}
