// Stand-in for Minecraft's CompoundTag (not served here): a map of named, typed NBT values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    record Value(byte id, Object value) implements Tag {
        public byte m_7060_() { return id; }
        public Tag m_6426_() { return this; }
        @Override public String toString() { return String.valueOf(value); }
    }

    private void putValue(String key, int id, Object value) { tags.put(key, new Value((byte) id, value)); }
    private Object value(String key, int id, Object fallback) {
        Tag t = tags.get(key);
        if (t instanceof Value v && (v.id() == id || id != 8 && v.value() instanceof Number)) {
            return id == 8 ? v.value() : convert((Number) v.value(), id);
        }
        return fallback;
    }
    private static Object convert(Number n, int id) {
        return switch (id) { case 1 -> n.byteValue(); case 3 -> n.intValue(); case 4 -> n.longValue(); case 5 -> n.floatValue(); default -> n.doubleValue(); };
    }

    public byte m_7060_() { return 10; }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public void m_128344_(String key, byte v) { putValue(key, 1, v); }
    public void m_128379_(String key, boolean v) { putValue(key, 1, (byte) (v ? 1 : 0)); }
    public void m_128405_(String key, int v) { putValue(key, 3, v); }
    public void m_128356_(String key, long v) { putValue(key, 4, v); }
    public void m_128350_(String key, float v) { putValue(key, 5, v); }
    public void m_128347_(String key, double v) { putValue(key, 6, v); }
    public void m_128359_(String key, String v) { putValue(key, 8, v); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128425_(String key, int id) { Tag t = tags.get(key); return t != null && (t.m_7060_() == id || id == 99 && t instanceof Value v && v.value() instanceof Number); }
    public byte m_128445_(String key) { return (Byte) value(key, 1, (byte) 0); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public int m_128451_(String key) { return (Integer) value(key, 3, 0); }
    public long m_128454_(String key) { return (Long) value(key, 4, 0L); }
    public float m_128457_(String key) { return (Float) value(key, 5, 0.0F); }
    public double m_128459_(String key) { return (Double) value(key, 6, 0.0); }
    public String m_128461_(String key) { return (String) value(key, 8, ""); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the map as Java does, e.g. {a=1}, unlike Minecraft, which gives SNBT text such as
     * {a:1b} for a byte.
     */
    @Override public String toString() { return tags.toString(); }
}
