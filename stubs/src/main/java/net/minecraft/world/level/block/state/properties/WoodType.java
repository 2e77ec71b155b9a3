// Stand-in for Minecraft's WoodType (not served here): a named wood with its block set, kept in a registered set.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WoodType {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();
    public static final WoodType f_61830_ = m_61844_(new WoodType("oak", BlockSetType.f_271198_));
    private final String name;

    public WoodType(String name, BlockSetType setType) { this.name = name; }

    public static WoodType m_61844_(WoodType type) { VALUES.add(type); return type; }
    public String m_61846_() { return name; }
    @Override public String toString() { return name; }
}
