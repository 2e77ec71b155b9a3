// Stand-in for Minecraft's Mth (not served here): the maths helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    /**
     * Uses exact Math.cos, unlike Minecraft, which reads a sine lookup table.
     */
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static float m_14116_(float f) { return (float) Math.sqrt(f); }
    public static int m_14107_(double d) { return (int) Math.floor(d); }
    public static int m_14167_(float f) { return (int) Math.ceil(f); }
    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
    public static float m_14187_(float f) { return f - (float) Math.floor(f); }
}
