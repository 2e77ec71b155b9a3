// Stand-in for Forge's ForgeHooks (not served here): the hooks the mod calls into.
package net.minecraftforge.common;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;

public class ForgeHooks {
    public static boolean onLivingUseTotem(LivingEntity entity, DamageSource source, ItemStack totem, InteractionHand hand) {
        return !MinecraftForge.EVENT_BUS.post(new LivingUseTotemEvent(entity, source, totem, hand));
    }
}
