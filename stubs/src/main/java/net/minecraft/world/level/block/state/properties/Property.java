// Stand-in for Minecraft's Property (not served here): a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) { this.name = name; this.values = values; }

    public String m_61708_() { return name; }
    @Override public String toString() { return name; }
}
