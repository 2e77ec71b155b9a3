// Stand-in for Minecraft's HolderLookup (not served here): a holder getter per registry, and their provider.
package net.minecraft.core;


public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
    }
}
