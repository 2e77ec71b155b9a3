// Stand-in for Minecraft's InSquarePlacement (not served here): spreads x and z within the chunk.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() { super("minecraft:in_square"); }

    public static InSquarePlacement m_191715_() { return INSTANCE; }
}
