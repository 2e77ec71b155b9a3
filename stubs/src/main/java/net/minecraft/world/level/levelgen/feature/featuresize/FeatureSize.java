// Stand-in for Minecraft's FeatureSize (not served here): the free radius a tree needs at each height.
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

public abstract class FeatureSize {
    public abstract int getSizeAtHeight(int treeHeight, int y);
    public abstract JsonObject toJson();
}
