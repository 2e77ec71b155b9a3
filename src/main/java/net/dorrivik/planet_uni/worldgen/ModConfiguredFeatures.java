/*
 * Registers the mod's configured worldgen features: five keys in the planet_uni namespace, and a
 * datagen bootstrap that binds each key to a feature and its settings. Three entries are ores that
 * map stone and deepslate replaceable tags to mod blocks, one is a tree with a custom trunk
 * placer, and one scatters COSCOSMIAS in patches. ModPlacedFeatures looks these entries up by key
 * to attach placement rules.
 */
package net.dorrivik.planet_uni.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.worldgen.tree.custom.OlculumusTrunkPlacer;

public class ModConfiguredFeatures {
    /**
     * Each key is built when the class initialises, so this name becomes the id
     * planet_uni:anti_ore. Renaming it changes the id that placed features refer to.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ANTI_ORE_KEY = registerKey("anti_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BOROCK_KEY = registerKey("borock");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VIREKENOR_KEY = registerKey("virekenor");

    public static final ResourceKey<ConfiguredFeature<?, ?>> OLCULUMUS_KEY = registerKey("olculumus");

    public static final ResourceKey<ConfiguredFeature<?, ?>> COSCOSMIAS_PATCH_KEY = registerKey("coscosmias_patch");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // These rule tests decide which existing blocks a vein may overwrite. All three target
        // lists below share them.
        RuleTest stoneReplaceable = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.f_144267_);

        List<OreConfiguration.TargetBlockState> antiOreTargets = List.of(OreConfiguration.m_161021_(stoneReplaceable,
                        ModBlocks.ANTI_ORE.get().m_49966_()), OreConfiguration.m_161021_(deepslateReplaceables,
                        ModBlocks.DEEPSLATE_ANTI_ORE.get().m_49966_()));
        // Borock gives both rule tests the same block, so its veins look alike in stone and
        // deepslate. Anti ore has a separate deepslate block.
        List<OreConfiguration.TargetBlockState> borockTargets = List.of(OreConfiguration.m_161021_(stoneReplaceable,
                ModBlocks.BOROCK.get().m_49966_()), OreConfiguration.m_161021_(deepslateReplaceables,
                ModBlocks.BOROCK.get().m_49966_()));
        List<OreConfiguration.TargetBlockState> virekenorTargets = List.of(OreConfiguration.m_161021_(stoneReplaceable,
                ModBlocks.VIREKENOR.get().m_49966_()), OreConfiguration.m_161021_(deepslateReplaceables,
                ModBlocks.VIREKENOR.get().m_49966_()));

        // The integer is the vein size: 8 for anti ore and 33 for the other two. Borock alone uses
        // the custom feature from ModFeatures, so that registry object must be filled before this
        // bootstrap runs.
        register(context, ANTI_ORE_KEY, Feature.f_65731_, new OreConfiguration(antiOreTargets, 8));
        register(context, BOROCK_KEY, ModFeatures.BOROCK_WITH_ROND_STONE.get(), new OreConfiguration(borockTargets, 33));
        register(context, VIREKENOR_KEY, Feature.f_65731_, new OreConfiguration(virekenorTargets, 33));
        // The builder takes, in order, the log provider, OlculumusTrunkPlacer(5, 1, 7), the leaf
        // provider, a blob foliage placer (radius 1, offset 0, height 4) and a two-layer size
        // (limit 1, lower 0, upper 1).
        register(context, OLCULUMUS_KEY, Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(ModBlocks.OLCULUMUS_LOG.get()),
                        new OlculumusTrunkPlacer(5, 1, 7),
                        BlockStateProvider.m_191382_(ModBlocks.OLCULUMUS_LEAVES.get()),
                        new BlobFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(0), 4),
                        new TwoLayersFeatureSize(1, 0, 1)).m_68251_());
        // Each patch makes 10 tries that spread up to 3 blocks sideways and 1 block vertically.
        // Each try runs the nested simple-block configuration that places COSCOSMIAS.
        register(context, COSCOSMIAS_PATCH_KEY, Feature.f_65761_, new RandomPatchConfiguration(10, 3 , 1,
                PlacementUtils.m_206495_(Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.COSCOSMIAS.get())))));
    }

    /**
     * Only builds a key in the configured-feature registry and registers nothing by itself.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("planet_uni", name));
    }

    /**
     * The generic bounds tie the configuration type to the feature's type, so a mismatched pair
     * fails to compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
