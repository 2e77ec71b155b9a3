// Stand-in for Minecraft's TrimMaterial (not served here): an armour trim material, named by its key.
package net.minecraft.world.item.armortrim;

public final class TrimMaterial {}
