// Stand-in for Minecraft's BlobFoliagePlacer (not served here): square layers of leaves (corners left out) of the configured radius and height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) { super(radius, offset); this.height = height; }

    @Override
    public void createFoliage(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, TreeConfiguration config, FoliageAttachment attachment) {
        int r = Math.max(0, radius.m_214085_(random) + attachment.radiusOffset());
        int top = offset.m_214085_(random);
        int extra = attachment.doubleTrunk() ? 1 : 0;
        // Every layer here has the same radius and every corner is left out, unlike Minecraft,
        // whose blob radius varies by layer and whose corners are dropped at random.
        for (int dy = top; dy > top - height; dy--)
            for (int dx = -r; dx <= r + extra; dx++)
                for (int dz = -r; dz <= r + extra; dz++) {
                    if (r > 0 && (dx == -r || dx == r + extra) && (dz == -r || dz == r + extra)) continue;
                    BlockPos pos = attachment.pos().m_7918_(dx, dy, dz);
                    if (TreeFeature.isFree(level, pos)) setter.accept(pos, config.f_161213_.m_213972_(random, pos));
                }
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:blob_foliage_placer");
        o.addProperty("height", height);
        o.add("offset", BlockStateProvider.intJson(offset));
        o.add("radius", BlockStateProvider.intJson(radius));
        return o;
    }
}
