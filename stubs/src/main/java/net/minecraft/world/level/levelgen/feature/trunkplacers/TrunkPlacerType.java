// Stand-in for Minecraft's TrunkPlacerType (not served here): a registered trunk placer kind and its codec.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.Codec;

public class TrunkPlacerType<P extends TrunkPlacer> {
    private final Codec<P> codec;

    public TrunkPlacerType(Codec<P> codec) { this.codec = codec; }

    public Codec<P> codec() { return codec; }
}
