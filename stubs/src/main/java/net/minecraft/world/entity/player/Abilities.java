// Stand-in for Minecraft's Abilities (not served here): a player's creative-style flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean f_35937_;
}
