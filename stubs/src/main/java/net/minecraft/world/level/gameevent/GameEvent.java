// Stand-in for Minecraft's GameEvent (not served here): a named happening that levels record.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157810_ = new GameEvent("entity_place", 16);
    private final String name;
    private final int range;

    public GameEvent(String name, int range) { this.name = name; this.range = range; }

    @Override public String toString() { return "GameEvent{" + name + "}"; }
}
