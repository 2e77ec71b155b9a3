// Stand-in for Minecraft's Util (not served here): the millisecond clock, replaceable by tests.
package net.minecraft;

import java.util.function.LongSupplier;

public final class Util {
    public static LongSupplier clock = () -> System.nanoTime() / 1_000_000L;

    public static long m_137550_() { return clock.getAsLong(); }
}
