// Stand-in for Minecraft's EntityDataSerializer (not served here): the kind of value a synched entry holds.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
