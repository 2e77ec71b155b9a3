// Stand-in for Minecraft's BlockState (not served here): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = Map.copyOf(values); }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return Block.m_204339_(tag).contains(block); }
    public boolean m_60795_() { return block.properties().isAir; }
    public boolean m_280555_() { return block.properties().hasCollision; }
    public boolean m_60838_(BlockGetter level, BlockPos pos) { return block.properties().hasCollision && block.properties().canOcclude; }
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties().destroyTime; }
    public FluidState m_60819_() { return block.m_5888_(this); }
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        BlockBehaviour.OffsetType type = block.properties().offsetType;
        if (type == BlockBehaviour.OffsetType.NONE) return Vec3.f_82478_;
        // The offset here comes from java.util.Random seeded from x and z, so it differs from the
        // offset Minecraft gives for the same position.
        java.util.Random r = new java.util.Random(pos.m_123341_() * 341873128712L + pos.m_123343_() * 132897987541L);
        double y = type == BlockBehaviour.OffsetType.XYZ ? (r.nextFloat() - 1.0) * 0.2 : 0.0;
        return new Vec3((r.nextFloat() - 0.5) * 0.5, y, (r.nextFloat() - 0.5) * 0.5);
    }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException(block + " has no property " + property);
        return (T) v;
    }
    /**
     * This stub adds any property and value without a check and builds a new state, unlike
     * Minecraft, which throws IllegalArgumentException for a property the state lacks.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return Objects.hash(block, values); }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
