// Stand-in for Minecraft's Block (not served here): a block type with its default state, item, shape and tags.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private static final Map<TagKey<Block>, Set<Block>> TAGS = new HashMap<>();
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = new BlockState(this, Map.of());
    }

    public final BlockState m_49966_() { return defaultState; }
    protected final void m_49959_(BlockState state) { this.defaultState = state; }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0); }
    @Override public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
    public FluidState m_5888_(BlockState state) { return FluidState.EMPTY; }

    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return getFlammability(state, level, pos, face) > 0; }
    /**
     * Always 0 in this stub, so isFlammable is false for every block; Forge's default instead
     * reads the fire block's burn odds, which vanilla sets for planks, logs and leaves.
     */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return 0; }

    /**
     * Builds a new holder on each call, unlike the game, which keeps one holder per block.
     */
    public Holder.Reference<Block> m_204297_() { return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256747_, ForgeRegistries.BLOCKS.getKey(this)), this); }
    public static Set<Block> m_204339_(TagKey<Block> tag) { return TAGS.computeIfAbsent(tag, t -> new HashSet<>()); }
    public static void tag(TagKey<Block> tag, Block... blocks) { m_204339_(tag).addAll(Set.of(blocks)); }
    @Override public String toString() { ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this); return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}"; }
}
