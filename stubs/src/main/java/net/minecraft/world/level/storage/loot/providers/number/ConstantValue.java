// Stand-in for Minecraft's ConstantValue (not served here): a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.world.level.storage.loot.LootContext;

public class ConstantValue implements NumberProvider {
    private final float value;

    ConstantValue(float value) { this.value = value; }

    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }

    @Override
    public float getFloat(LootContext ctx) { return value; }

    @Override
    public JsonElement toJson() { return new JsonPrimitive(value); }
}
