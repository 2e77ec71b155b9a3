// Stand-in for Minecraft's FenceGateBlock (not served here): a gate with its open and close sounds.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class FenceGateBlock extends Block {
    public FenceGateBlock(Properties properties, SoundEvent openSound, SoundEvent closeSound) { super(properties); }
}
