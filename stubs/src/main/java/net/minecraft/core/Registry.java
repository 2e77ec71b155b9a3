// Stand-in for Minecraft's Registry (not served here): the type a registry key names.
package net.minecraft.core;

public interface Registry<T> {
}
