// Stand-in for Minecraft's PacketListener (not served here): the side that handles packets.
package net.minecraft.network;

public interface PacketListener {
}
