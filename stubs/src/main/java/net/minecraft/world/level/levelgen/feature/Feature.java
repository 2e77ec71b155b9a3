// Stand-in for Minecraft's Feature (not served here): places one kind of configured feature; the vanilla ones the mod names are registered under minecraft.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * Only these four vanilla features exist in this stub, while Minecraft defines many more.
     */
    public static final Feature<OreConfiguration> f_65731_ = register("ore", new OreFeature(OreConfiguration.f_67837_));
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", new SimpleBlockFeature(SimpleBlockConfiguration.CODEC));
    public static final Feature<TreeConfiguration> f_65760_ = register("tree", new TreeFeature(TreeConfiguration.CODEC));
    public static final Feature<RandomPatchConfiguration> f_65761_ = register("random_patch", new RandomPatchFeature(RandomPatchConfiguration.CODEC));

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    private static <C extends FeatureConfiguration, F extends Feature<C>> F register(String name, F feature) {
        ForgeRegistry.of(Registries.f_256833_).register(new ResourceLocation("minecraft", name), feature);
        return feature;
    }

    public Codec<FC> codec() { return codec; }
    public ResourceLocation key() { return ForgeRegistry.of(Registries.f_256833_).getKey(this); }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
