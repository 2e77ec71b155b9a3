// Stand-in for Minecraft's TreeConfiguration (not served here): trunk and foliage providers and placers, minimum size and dirt provider.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public class TreeConfiguration implements FeatureConfiguration {
    /**
     * This codec only encodes, and decoding returns an error, whereas Minecraft's codec reads tree
     * configurations.
     */
    public static final Codec<TreeConfiguration> CODEC = FeatureConfiguration.jsonCodec();
    public final BlockStateProvider f_68185_;
    public final TrunkPlacer trunkPlacer;
    public final BlockStateProvider f_161213_;
    public final FoliagePlacer foliagePlacer;
    public final FeatureSize minimumSize;
    public final BlockStateProvider dirtProvider;
    public final boolean ignoreVines;
    public final boolean forceDirt;

    protected TreeConfiguration(TreeConfigurationBuilder b) {
        f_68185_ = b.trunkProvider; trunkPlacer = b.trunkPlacer; f_161213_ = b.foliageProvider; foliagePlacer = b.foliagePlacer;
        minimumSize = b.minimumSize; dirtProvider = b.dirtProvider; ignoreVines = b.ignoreVines; forceDirt = b.forceDirt;
    }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.add("decorators", new JsonArray());
        o.add("dirt_provider", dirtProvider.toJson());
        o.add("foliage_placer", foliagePlacer.toJson());
        o.add("foliage_provider", f_161213_.toJson());
        o.addProperty("force_dirt", forceDirt);
        o.addProperty("ignore_vines", ignoreVines);
        o.add("minimum_size", minimumSize.toJson());
        o.add("trunk_placer", trunkPlacer.toJson());
        o.add("trunk_provider", f_68185_.toJson());
        return o;
    }

    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;
        private final FeatureSize minimumSize;
        private BlockStateProvider dirtProvider = BlockStateProvider.m_191382_(Blocks.f_50493_);
        private boolean ignoreVines;
        private boolean forceDirt;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.trunkProvider = trunkProvider; this.trunkPlacer = trunkPlacer; this.foliageProvider = foliageProvider; this.foliagePlacer = foliagePlacer; this.minimumSize = minimumSize;
        }

        /**
         * This builder lacks Minecraft's setters for decorators, dirt, ignoring vines and forcing
         * dirt, so those keep their defaults and decorators are always written as empty.
         */
        public TreeConfiguration m_68251_() { return new TreeConfiguration(this); }
    }
}
