// Stand-in for Minecraft's Tag (not served here): an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
    Tag m_6426_();
}
