// Stand-in for Minecraft's EntityDataAccessor (not served here): the id and serializer of one synched entry.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {}
