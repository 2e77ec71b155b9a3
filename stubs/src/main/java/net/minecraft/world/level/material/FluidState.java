// Stand-in for Minecraft's FluidState (not served here): the fluid a block holds, or none.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState("empty"), WATER = new FluidState("water"), LAVA = new FluidState("lava");
    private final String name;

    private FluidState(String name) { this.name = name; }

    public boolean m_76178_() { return this == EMPTY; }
    public boolean m_76170_() { return this != EMPTY; }
    public boolean isWater() { return this == WATER; }
    @Override public String toString() { return name; }
}
