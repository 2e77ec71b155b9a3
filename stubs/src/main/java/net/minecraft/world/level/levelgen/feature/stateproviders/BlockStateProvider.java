// Stand-in for Minecraft's BlockStateProvider (not served here): gives the block state to place at a position.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.BlockPos;
import java.util.Locale;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider {
    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
    public abstract JsonObject toJson();

    public static JsonObject stateJson(BlockState state) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
        if (state.m_61148_().isEmpty()) return o;
        JsonObject properties = new JsonObject();
        new TreeMap<>(state.m_61148_().entrySet().stream().collect(Collectors.toMap(e -> e.getKey().m_61708_(), e -> e.getValue())))
                .forEach((name, value) -> properties.addProperty(name, value instanceof StringRepresentable s ? s.m_7912_() : String.valueOf(value).toLowerCase(Locale.ROOT)));
        o.add("Properties", properties);
        return o;
    }

    public static JsonElement intJson(IntProvider provider) {
        if (provider instanceof ConstantInt constant) return new JsonPrimitive(constant.m_146486_());
        JsonObject value = new JsonObject();
        value.addProperty("max_inclusive", provider.m_142737_());
        value.addProperty("min_inclusive", provider.m_142739_());
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:uniform");
        // Any non-constant provider is written as minecraft:uniform from its min and max, whereas
        // Minecraft's codec writes each provider under its own type.
        o.add("value", value);
        return o;
    }
}
