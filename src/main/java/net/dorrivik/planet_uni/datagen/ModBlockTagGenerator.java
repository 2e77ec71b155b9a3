/*
 * Generates the block tag data for the "planet_uni" namespace during data generation. The
 * constructor hands the output, the lookup future and the optional file helper to
 * BlockTagsProvider. The overridden m_6577_ then fills the tags: each m_206424_ call fetches the
 * builder for one BlockTags key, and m_255179_ or m_255245_ appends ModBlocks entries to it. A
 * block may be listed under several tags. Each ModBlocks .get() resolves a RegistryObject, so
 * every listed block must already be registered when this runs.
 */
package net.dorrivik.planet_uni.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.dorrivik.planet_uni.block.ModBlocks;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * The existingFileHelper may be null, as the annotation allows, and "planet_uni" is the
     * namespace passed to the base provider for the generated tag files.
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "planet_uni", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
            // m_255179_ takes a whole Block array, so all seventeen blocks (the anti blocks and
            // ores plus the borock, rond stone and virekenor families) enter f_144282_ in one
            // call.
            this.m_206424_(BlockTags.f_144282_).m_255179_(new Block[]{
                     ModBlocks.ANTI_BLOCK.get(),
                    ModBlocks.SCRAMBLED_ANTI_BLOCK.get(),
                    ModBlocks.DEEPSLATE_ANTI_ORE.get(),
                    ModBlocks.ANTI_ORE.get(),

                    ModBlocks.BOROCK.get(),
                    ModBlocks.BOROCK_BRICKS.get(),
                     ModBlocks.BOROCK_STAIRS.get(),
                     ModBlocks.BOROCK_SLAB.get(),
                     ModBlocks.BOROCK_BRICKS_STAIRS.get(),
                    ModBlocks.BOROCK_BRICKS_SLAB.get(),
                    ModBlocks.ROND_STONE.get(),
                    ModBlocks.VIREKENOR.get(),
                    ModBlocks.VIREKENOR_BRICKS.get(),
                    ModBlocks.VIREKENOR_STAIRS.get(),
                    ModBlocks.VIREKENOR_SLAB.get(),
                    ModBlocks.VIREKENOR_BRICKS_STAIRS.get(),
                    ModBlocks.VIREKENOR_BRICKS_SLAB.get()
            });
            // The four anti blocks and ores are added to f_144286_ one call at a time. They are
            // also in the f_144282_ array above, so each of them ends up in both tags.
            this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.ANTI_ORE.get());
            this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.DEEPSLATE_ANTI_ORE.get());

            this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.ANTI_BLOCK.get());
            this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.SCRAMBLED_ANTI_BLOCK.get());
        // One chained builder takes all four log and wood variants, stripped forms included, for
        // f_13105_.
        this.m_206424_(BlockTags.f_13105_)
                .m_255245_(ModBlocks.OLCULUMUS_LOG.get())
                .m_255245_(ModBlocks.OLCULUMUS_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_OLCULUMUS_LOG.get())
                .m_255245_(ModBlocks.STRIPPED_OLCULUMUS_WOOD.get());

        this.m_206424_(BlockTags.f_13090_)
                .m_255245_(ModBlocks.OLCULUMUS_PLANKS.get());

        this.m_206424_(BlockTags.f_13096_)
                .m_255245_(ModBlocks.OLCULUMUS_STAIRS.get());
        this.m_206424_(BlockTags.f_13097_)
                .m_255245_(ModBlocks.OLCULUMUS_SLAB.get());

        this.m_206424_(BlockTags.f_13092_)
                .m_255245_(ModBlocks.OLCULUMUS_BUTTON.get());
        this.m_206424_(BlockTags.f_13100_)
                .m_255245_(ModBlocks.OLCULUMUS_PRESSURE_PLATE.get());

        this.m_206424_(BlockTags.f_13098_)
                .m_255245_(ModBlocks.OLCULUMUS_FENCE.get());
        this.m_206424_(BlockTags.f_13095_)
                .m_255245_(ModBlocks.OLCULUMUS_DOOR.get());
        this.m_206424_(BlockTags.f_13102_)
                .m_255245_(ModBlocks.OLCULUMUS_TRAPDOOR.get());
        // OLCULUMUS_FENCE goes into f_13039_ here as well as f_13098_ above, so the fence carries
        // both tags.
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(ModBlocks.OLCULUMUS_FENCE.get());
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(ModBlocks.OLCULUMUS_FENCE_GATE.get());

        // OLCULUMUS_LEAVES is tagged three times, under f_13035_, f_144281_ and f_278398_.
        this.m_206424_(BlockTags.f_13035_)
                .m_255245_(ModBlocks.OLCULUMUS_LEAVES.get());
        this.m_206424_(BlockTags.f_144281_)
                .m_255245_(ModBlocks.OLCULUMUS_LEAVES.get());
        this.m_206424_(BlockTags.f_278398_)
                .m_255245_(ModBlocks.OLCULUMUS_LEAVES.get());

        // COSCOSMIAS belongs to two tags, f_13041_ and f_13037_.
        this.m_206424_(BlockTags.f_13041_)
                .m_255245_(ModBlocks.COSCOSMIAS.get());
        this.m_206424_(BlockTags.f_13037_)
                .m_255245_(ModBlocks.COSCOSMIAS.get());

        // Stairs from all three material families share f_13030_, while OLCULUMUS_STAIRS also sits
        // alone in f_13096_ above.
        this.m_206424_(BlockTags.f_13030_)
                .m_255245_(ModBlocks.OLCULUMUS_STAIRS.get())
                .m_255245_(ModBlocks.BOROCK_STAIRS.get())
                .m_255245_(ModBlocks.BOROCK_BRICKS_STAIRS.get())
                .m_255245_(ModBlocks.VIREKENOR_STAIRS.get())
                .m_255245_(ModBlocks.VIREKENOR_BRICKS_STAIRS.get());

        // The same split applies to slabs: all five go into f_13031_, and only OLCULUMUS_SLAB is
        // also in f_13097_.
        this.m_206424_(BlockTags.f_13031_)
                .m_255245_(ModBlocks.OLCULUMUS_SLAB.get())
                .m_255245_(ModBlocks.BOROCK_SLAB.get())
                .m_255245_(ModBlocks.BOROCK_BRICKS_SLAB.get())
                .m_255245_(ModBlocks.VIREKENOR_SLAB.get())
                .m_255245_(ModBlocks.VIREKENOR_BRICKS_SLAB.get());

        // The standing sign and the wall sign each get their own tag here, and both are then
        // grouped together under f_13068_.
        this.m_206424_(BlockTags.f_13066_)
                .m_255245_(ModBlocks.OLCULUMUS_SIGN.get());
        this.m_206424_(BlockTags.f_13067_)
                .m_255245_(ModBlocks.OLCULUMUS_WALL_SIGN.get());
        this.m_206424_(BlockTags.f_13068_)
                .m_255245_(ModBlocks.OLCULUMUS_SIGN.get())
                .m_255245_(ModBlocks.OLCULUMUS_WALL_SIGN.get());

        // Hanging signs follow the same pattern: one tag for each variant, then f_244320_ holding
        // both.
        this.m_206424_(BlockTags.f_243838_)
                .m_255245_(ModBlocks.OLCULUMUS_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_244544_)
                .m_255245_(ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_244320_)
                .m_255245_(ModBlocks.OLCULUMUS_HANGING_SIGN.get())
                .m_255245_(ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get());

        // All four sign blocks, hanging and standing, are collected once more under f_260523_.
        this.m_206424_(BlockTags.f_260523_)
                .m_255245_(ModBlocks.OLCULUMUS_SIGN.get())
                .m_255245_(ModBlocks.OLCULUMUS_WALL_SIGN.get())
                .m_255245_(ModBlocks.OLCULUMUS_HANGING_SIGN.get())
                .m_255245_(ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get());
    }
}
