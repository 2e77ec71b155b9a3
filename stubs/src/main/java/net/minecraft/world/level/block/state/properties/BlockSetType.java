// Stand-in for Minecraft's BlockSetType (not served here): a named set of door, button and plate behaviour.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BlockSetType {
    private static final Set<BlockSetType> VALUES = new LinkedHashSet<>();
    public static final BlockSetType f_271198_ = m_272115_(new BlockSetType("oak"));
    private final String name;

    public BlockSetType(String name) { this.name = name; }

    public static BlockSetType m_272115_(BlockSetType type) { VALUES.add(type); return type; }
    public static Set<BlockSetType> values() { return VALUES; }
    @Override public String toString() { return name; }
}
