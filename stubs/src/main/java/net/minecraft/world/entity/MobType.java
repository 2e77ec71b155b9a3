// Stand-in for Minecraft's MobType (not served here): the creature group enchantment bonuses look at.
package net.minecraft.world.entity;

public final class MobType {
    public static final MobType UNDEFINED = new MobType("undefined"), ARTHROPOD = new MobType("arthropod"), WATER = new MobType("water");
    private final String name;

    private MobType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
