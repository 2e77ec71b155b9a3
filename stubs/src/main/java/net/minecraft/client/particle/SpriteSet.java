// Stand-in for Minecraft's SpriteSet (not served here): the sprites a particle type draws from.
package net.minecraft.client.particle;

public interface SpriteSet {}
