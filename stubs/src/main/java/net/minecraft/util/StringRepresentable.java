// Stand-in for Minecraft's StringRepresentable (not served here): a value with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
