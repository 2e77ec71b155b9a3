// Stand-in for Minecraft's IntProvider (not served here): an int drawn from a random source.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int m_214085_(RandomSource random);
    public abstract int m_142739_();
    public abstract int m_142737_();
}
