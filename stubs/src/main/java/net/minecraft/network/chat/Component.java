// Stand-in for Minecraft's Component (not served here): a literal or translatable chat text.
package net.minecraft.network.chat;

public interface Component {
    static Component m_237113_(String text) { return new Text(text, false); }
    static Component m_237115_(String key) { return new Text(key, true); }

    String m_6111_();

    record Text(String text, boolean translatable) implements Component {
        @Override public String m_6111_() { return text; }
        @Override public String toString() { return text; }
    }
}
