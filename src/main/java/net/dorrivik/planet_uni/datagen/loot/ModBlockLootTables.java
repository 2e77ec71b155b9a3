/*
 * Defines block loot tables for this mod's blocks during data generation. The overridden table
 * method registers one table per block, mostly through the parent's single-block helper. It sends
 * ores, slabs, doors, signs and leaves to other builders, two of which are defined here.
 * getKnownBlocks ties the parent's set of expected blocks to what is registered in
 * ModBlocks.BLOCKS. Registry objects are read with get(), so tables can only be built after
 * registration.
 */
package net.dorrivik.planet_uni.datagen.loot;

import java.util.Set;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.item.ModItems;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // m_245724_ is used for blocks with no special drops; blocks that need another table go
        // through m_246481_ with a lambda that builds it.
        this.m_245724_(ModBlocks.ANTI_BLOCK.get());
        this.m_245724_(ModBlocks.SCRAMBLED_ANTI_BLOCK.get());

        // Both ores build their table through m_246109_ below, with SCRAMBLED_ANTI_MATERIAL as the
        // material; each lambda ignores its block argument and fetches the block again.
        this.m_246481_(ModBlocks.ANTI_ORE.get(), block -> this.m_246109_(ModBlocks.ANTI_ORE.get(), ModItems.SCRAMBLED_ANTI_MATERIAL.get()));
        this.m_246481_(ModBlocks.DEEPSLATE_ANTI_ORE.get(), block -> this.m_246109_(ModBlocks.DEEPSLATE_ANTI_ORE.get(), ModItems.SCRAMBLED_ANTI_MATERIAL.get()));

        this.m_245724_(ModBlocks.BOROCK.get());
        this.m_245724_(ModBlocks.BOROCK_BRICKS.get());
        this.m_245724_(ModBlocks.BOROCK_STAIRS.get());
        this.m_245724_(ModBlocks.BOROCK_BRICKS_STAIRS.get());

        this.m_245724_(ModBlocks.ROND_STONE.get());

        this.m_245724_(ModBlocks.VIREKENOR.get());
        this.m_245724_(ModBlocks.VIREKENOR_BRICKS.get());
        this.m_245724_(ModBlocks.VIREKENOR_STAIRS.get());
        this.m_245724_(ModBlocks.VIREKENOR_BRICKS_STAIRS.get());

        this.m_245724_(ModBlocks.OLCULUMUS_SAPLING.get());
        this.m_245724_(ModBlocks.OLCULUMUS_WOOD.get());
        this.m_245724_(ModBlocks.OLCULUMUS_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get());

        this.m_245724_(ModBlocks.OLCULUMUS_PLANKS.get());
        this.m_245724_(ModBlocks.OLCULUMUS_STAIRS.get());
        this.m_245724_(ModBlocks.OLCULUMUS_BUTTON.get());
        this.m_245724_(ModBlocks.OLCULUMUS_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.OLCULUMUS_TRAPDOOR.get());
        this.m_245724_(ModBlocks.OLCULUMUS_FENCE.get());
        this.m_245724_(ModBlocks.OLCULUMUS_FENCE_GATE.get());
        this.m_245724_(ModBlocks.COSCOSMIAS.get());
        // The potted block uses m_246535_ instead of m_245724_, so its table comes from a
        // different parent helper.
        this.m_246535_(ModBlocks.POTTED_COSCOSMIAS.get());

        // Each slab's table is built by m_247233_ from the slab block itself.
        this.m_246481_(ModBlocks.OLCULUMUS_SLAB.get(), block -> this.m_247233_(ModBlocks.OLCULUMUS_SLAB.get()));
        this.m_246481_(ModBlocks.BOROCK_SLAB.get(), block -> this.m_247233_(ModBlocks.BOROCK_SLAB.get()));
        this.m_246481_(ModBlocks.BOROCK_BRICKS_SLAB.get(), block -> this.m_247233_(ModBlocks.BOROCK_BRICKS_SLAB.get()));
        this.m_246481_(ModBlocks.VIREKENOR_SLAB.get(), block -> this.m_247233_(ModBlocks.VIREKENOR_SLAB.get()));
        this.m_246481_(ModBlocks.VIREKENOR_BRICKS_SLAB.get(), block -> this.m_247233_(ModBlocks.VIREKENOR_BRICKS_SLAB.get()));

        this.m_246481_(ModBlocks.OLCULUMUS_DOOR.get(), block -> this.m_247398_(ModBlocks.OLCULUMUS_DOOR.get()));

        // Standing and wall variants of each sign map to the same item, so a wall sign yields
        // OLCULUMUS_SIGN and a wall hanging sign yields OLCULUMUS_HANGING_SIGN.
        this.m_246481_(ModBlocks.OLCULUMUS_SIGN.get(), block -> this.m_247033_(ModItems.OLCULUMUS_SIGN.get()));
        this.m_246481_(ModBlocks.OLCULUMUS_WALL_SIGN.get(), block -> this.m_247033_(ModItems.OLCULUMUS_SIGN.get()));

        this.m_246481_(ModBlocks.OLCULUMUS_HANGING_SIGN.get(), block -> this.m_247033_(ModItems.OLCULUMUS_HANGING_SIGN.get()));
        this.m_246481_(ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get(), block -> this.m_247033_(ModItems.OLCULUMUS_HANGING_SIGN.get()));

        // Leaves pass the parent's f_244509_ chance array for the sapling part and 0.01f for
        // UNI_FRUIT, which gives the fruit in roughly one break out of a hundred when the extra
        // pool's conditions hold.
        this.m_246481_(ModBlocks.OLCULUMUS_LEAVES.get(), (block) -> { return this.createLeavesDropsWithCustomItem(block, ModBlocks.OLCULUMUS_SAPLING.get(), f_244509_, ModItems.UNI_FRUIT.get(), 0.01f); }
        );
    }


    /**
     * Builds the table in two parts: the base from m_246047_ using leavesBlock, sapling and
     * chances, then one added pool that can drop customItem; customItemChance is a probability
     * from 0 to 1.
     */
    protected LootTable.Builder createLeavesDropsWithCustomItem(Block leavesBlock, Block sapling, float[] chances, ItemLike customItem, float customItemChance) {
        LootTable.Builder base = this.m_246047_(leavesBlock, sapling, chances);

        // The condition holds when the tool matches Items.f_42574_ or carries
        // Enchantments.f_44985_ at a level bounded by 1.
        AnyOfCondition.Builder shearsOrSilk = AnyOfCondition.m_285758_(
                MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42574_)),
                MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_45071_(new EnchantmentPredicate(Enchantments.f_44985_, MinMaxBounds.Ints.m_55386_(1))))
        );
        // Inverting it means the extra pool runs only when neither tool check passes.
        LootItemCondition.Builder noShearsOrSilk = InvertedLootItemCondition.m_81694_(shearsOrSilk);

        // The pool rolls once per break, and its single entry needs both ExplosionCondition and
        // the customItemChance roll to pass.
        LootPool.Builder customPool = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79080_(noShearsOrSilk)
                .m_79076_(LootItem.m_79579_(customItem)
                        .m_79080_(ExplosionCondition.m_81661_())
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(customItemChance))
                );

        // The pool is appended to the base builder, and the existing pools are left unchanged.
        return base.m_79161_(customPool);
    }


    /**
     * Ore table: m_247502_ pairs the block with an alternative entry for scrambledMaterial, which
     * gets ApplyBonusCount tied to Enchantments.f_44987_ and is passed through m_246108_.
     */
    protected LootTable.Builder m_246109_(Block block, Item scrambledMaterial) {
        return m_247502_(block, m_246108_(block, LootItem.m_79579_(scrambledMaterial)
                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }


    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Restricts the blocks the parent expects tables for to those registered in
        // ModBlocks.BLOCKS. The stream is built once when this method runs, so the returned
        // Iterable can be iterated only one time; call the method again for a fresh one.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
