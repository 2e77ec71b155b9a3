// Stand-in for Minecraft's TwoLayersFeatureSize (not served here): the lower size below the limit height, the upper size from it on.
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

public class TwoLayersFeatureSize extends FeatureSize {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) { this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize; }

    @Override public int getSizeAtHeight(int treeHeight, int y) { return y < limit ? lowerSize : upperSize; }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:two_layers_feature_size");
        o.addProperty("limit", limit);
        o.addProperty("lower_size", lowerSize);
        o.addProperty("upper_size", upperSize);
        return o;
    }
}
