// Stand-in for Minecraft's ConfiguredWorldCarver (not served here): a carver entry, named only by key here.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
