// Stand-in for Minecraft's OreConfiguration (not served here): the target rules with their ore states, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    /**
     * This codec only encodes, and decoding returns an error, whereas Minecraft's codec reads ore
     * configurations.
     */
    public static final Codec<OreConfiguration> f_67837_ = FeatureConfiguration.jsonCodec();
    public final List<TargetBlockState> targetStates;
    public final int f_67839_;
    public final float discardChanceOnAirExposure;

    public OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) {
        this.targetStates = List.copyOf(targetStates); this.f_67839_ = size; this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    public OreConfiguration(List<TargetBlockState> targetStates, int size) { this(targetStates, size, 0.0F); }

    public static TargetBlockState m_161021_(RuleTest target, BlockState state) { return new TargetBlockState(target, state); }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("discard_chance_on_air_exposure", discardChanceOnAirExposure);
        o.addProperty("size", f_67839_);
        JsonArray targets = new JsonArray();
        for (TargetBlockState t : targetStates) {
            JsonObject target = new JsonObject();
            target.add("state", BlockStateProvider.stateJson(t.state()));
            target.add("target", t.target().toJson());
            targets.add(target);
        }
        o.add("targets", targets);
        return o;
    }

    public record TargetBlockState(RuleTest target, BlockState state) {}
}
