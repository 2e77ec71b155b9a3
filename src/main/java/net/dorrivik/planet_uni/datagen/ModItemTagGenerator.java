/*
 * Fills item tags for the planet_uni mod during data generation: the parent provider calls the
 * overridden method with a registry lookup, and each statement opens one vanilla item tag through
 * m_206424_ and appends this mod's items, or items obtained from its blocks. Registry objects are
 * read with get(), so this can only run after ModItems and ModBlocks are registered.
 */
package net.dorrivik.planet_uni.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                CompletableFuture<TagsProvider.TagLookup<Block>> tagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes the mod id "planet_uni" as this provider's namespace and forwards the block tag
        // lookup unchanged to the parent.
        super(output, lookupProvider, tagLookup, "planet_uni", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The four armor items go in as one array through m_255179_, while the tags below append
        // entries one at a time with m_255245_.
        this.m_206424_(ItemTags.f_265942_).m_255179_(new Item[] { ModItems.ANTI_HELMET.get(), ModItems.ANTI_CHESTPLATE.get(), ModItems.ANTI_LEGGINGS.get(), ModItems.ANTI_BOOTS.get()});

        // All four log and wood variants, stripped ones included, are chained onto the same tag
        // builder, so they end up in one tag.
        this.m_206424_(ItemTags.f_13181_).m_255245_(ModBlocks.OLCULUMUS_LOG.get().m_5456_())
                .m_255245_(ModBlocks.OLCULUMUS_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get().m_5456_());

        this.m_206424_(ItemTags.f_13175_).m_255245_(ModBlocks.OLCULUMUS_SLAB.get().m_5456_());
        this.m_206424_(ItemTags.f_13168_).m_255245_(ModBlocks.OLCULUMUS_PLANKS.get().m_5456_());
        // Signs and hanging signs go to separate tags and use their item registrations directly
        // rather than an item obtained from a block.
        this.m_206424_(ItemTags.f_13157_).m_255245_(ModItems.OLCULUMUS_SIGN.get());
        this.m_206424_(ItemTags.f_244389_).m_255245_(ModItems.OLCULUMUS_HANGING_SIGN.get());
        this.m_206424_(ItemTags.f_13149_).m_255245_(ModBlocks.COSCOSMIAS.get().m_5456_());
    }
}
