// Stand-in for Minecraft's FlowerBlock (not served here): a flower with its suspicious stew effect.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
    private final Supplier<MobEffect> effect;

    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, Properties properties) { super(properties); this.effect = effect; }

}
