// Stand-in for Minecraft's UniformGenerator (not served here): a number drawn evenly between two bounds.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    private final float min;
    private final float max;

    UniformGenerator(float min, float max) { this.min = min; this.max = max; }

    public static UniformGenerator between(float min, float max) { return new UniformGenerator(min, max); }

    @Override
    public float getFloat(LootContext ctx) { return min + ctx.m_230907_().m_188501_() * (max - min); }

    /**
     * Truncates the bounds; Minecraft's UniformGenerator rounds them and returns min whenever max
     * is not above it.
     */
    @Override
    public int getInt(LootContext ctx) { return (int) min + ctx.m_230907_().m_188503_((int) max - (int) min + 1); }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
