// Stand-in for Minecraft's UniformInt (not served here): an int uniform over [min, max].
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min, max;

    private UniformInt(int min, int max) { this.min = min; this.max = max; }

    public static UniformInt m_146622_(int min, int max) {
        if (max < min) throw new IllegalArgumentException("The range " + min + ".." + max + " is empty");
        return new UniformInt(min, max);
    }
    @Override public int m_214085_(RandomSource random) { return random.m_216339_(min, max); }
    @Override public int m_142739_() { return min; }
    @Override public int m_142737_() { return max; }
    @Override public String toString() { return "[" + min + "-" + max + "]"; }
}
