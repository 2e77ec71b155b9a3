// Stand-in for Minecraft's BlockLootSubProvider (not served here): block loot table helpers; every known block needs a table.
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    /**
     * Vanilla's normal leaves sapling chances rise from 0.05 to 0.1 over four levels, unlike
     * these.
     */
    protected static final float[] f_244509_ = {0.05f, 0.1f, 0.15f, 0.2f};
    /**
     * Vanilla's stick chances by level differ from these.
     */
    private static final float[] STICK_CHANCES = {0.02f, 0.04f, 0.06f, 0.08f, 0.1f};
    protected final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * The feature flag set is dropped here; vanilla keeps it and skips blocks outside it when
     * generating.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) { this.explosionResistant = explosionResistant; }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> done = new HashSet<>();
        // Every known block must get a table here; vanilla skips blocks whose loot table is the
        // empty one.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            if (!done.add(id)) continue;
            LootTable.Builder builder = map.remove(id);
            if (builder == null) throw new IllegalStateException("No loot table " + id + " was made for the block " + ForgeRegistries.BLOCKS.getKey(block));
            output.accept(id, builder.setType("minecraft:block"));
        }
        if (!map.isEmpty()) throw new IllegalStateException("Loot tables made for no known block: " + map.keySet());
    }

    /**
     * The id comes from the block's registry key; vanilla asks the block for its loot table id,
     * which a block may borrow from another.
     */
    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    protected void m_247577_(Block block, LootTable.Builder table) { map.put(tableId(block), table); }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    protected void m_245724_(Block block) { m_246481_(block, this::m_247033_); }

    protected <T extends LootPoolEntryContainer.Builder<T>> T m_246108_(ItemLike item, T entry) {
        return explosionResistant.contains(item.m_5456_()) ? entry : entry.m_79078_(ApplyExplosionDecay.explosionDecay());
    }

    private LootPool.Builder survivesExplosion(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.m_5456_()) ? pool : pool.m_79080_(ExplosionCondition.m_81661_());
    }

    protected LootTable.Builder m_247033_(ItemLike item) {
        return new LootTable.Builder().m_79161_(survivesExplosion(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(LootItem.m_79579_(item))));
    }

    protected void m_246535_(Block potted) {
        Block content = ((FlowerPotBlock) potted).m_53560_();
        m_247577_(potted, m_247033_(Blocks.f_50276_).m_79161_(survivesExplosion(content, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(LootItem.m_79579_(content)))));
    }

    private static LootItemCondition.Builder hasSilkTouch() {
        return MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_45071_(new EnchantmentPredicate(Enchantments.f_44985_, MinMaxBounds.Ints.m_55386_(1))));
    }

    private static LootItemCondition.Builder hasShearsOrSilkTouch() {
        return AnyOfCondition.m_285758_(MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42574_)), hasSilkTouch());
    }

    private static LootTable.Builder dispatch(Block block, LootItemCondition.Builder condition, LootPoolEntryContainer.Builder<?> otherwise) {
        return new LootTable.Builder().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79076_(LootItem.m_79579_(block).m_79080_(condition).otherwise(otherwise)));
    }

    protected LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) { return dispatch(block, hasSilkTouch(), otherwise); }

    protected LootTable.Builder m_247233_(Block slab) {
        return new LootTable.Builder().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(m_246108_(slab, LootItem.m_79579_(slab)
                .m_79078_(SetItemCountFunction.setCount(ConstantValue.m_165692_(2.0f)).when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(slab, Map.of("type", "double")))))));
    }

    protected LootTable.Builder m_247398_(Block door) {
        return new LootTable.Builder().m_79161_(survivesExplosion(door, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79076_(LootItem.m_79579_(door).m_79080_(LootItemBlockStatePropertyCondition.hasBlockStateProperties(door, Map.of("half", "lower"))))));
    }

    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        // The sapling always gets the survives-explosion condition here; vanilla drops it when the
        // leaves are in the explosion-resistant set.
        LootItem.Builder saplingEntry = LootItem.m_79579_(sapling).m_79080_(ExplosionCondition.m_81661_()).m_79080_(BonusLevelTableCondition.bonusLevelFlatChance(Enchantments.f_44987_, chances));
        return dispatch(leaves, hasShearsOrSilkTouch(), saplingEntry).m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79080_(InvertedLootItemCondition.m_81694_(hasShearsOrSilkTouch()))
                .m_79076_(m_246108_(leaves, LootItem.m_79579_(Items.f_42398_).m_79078_(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 2.0f))))
                        .m_79080_(BonusLevelTableCondition.bonusLevelFlatChance(Enchantments.f_44987_, STICK_CHANCES))));
    }
}
