/*
 * Intercepts living deaths and, when the dying entity holds a ModItems.TOTEM_OF_UNICODE stack in a
 * hand, cancels the death and applies a revival instead. The handler leaves early when the level's
 * f_46443_ flag is set or the source carries DamageTypeTags.f_268738_. It then checks hands in
 * InteractionHand.values() order, lets ForgeHooks.onLivingUseTotem veto the use, and takes one
 * item from the first matching stack. After cancelling, players get a stat and an advancement
 * trigger, every rescued entity gets the health, effect and level-event calls, and players finally
 * receive a TotemOfUnicodeActivationPacket.
 */
package net.dorrivik.planet_uni.event;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.network.TotemOfUnicodeActivationPacket;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TotemOfUnicodeEvents {
    private TotemOfUnicodeEvents() {
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) {
            return;
        }
        DamageSource source = event.getSource();
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return;
        }

        // This stays the shared empty stack unless a totem is taken, so the later emptiness check
        // decides whether any rescue happens.
        ItemStack usedTotem = ItemStack.f_41583_;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stackInHand = entity.m_21120_(hand);
            if (stackInHand.m_150930_(ModItems.TOTEM_OF_UNICODE.get())) {
                // A false return from the Forge hook ends the whole handler, so the entity dies
                // even if the other hand also holds the item.
                if (!ForgeHooks.onLivingUseTotem(entity, source, stackInHand, hand)) {
                    return;
                }
                // The m_41777_ result is kept before m_41774_(1) changes the held stack, and the
                // break ensures at most one hand is ever used.
                usedTotem = stackInHand.m_41777_();
                stackInHand.m_41774_(1);
                break;
            }
        }

        // If neither hand held the item, usedTotem is still empty here and the death goes ahead
        // normally.
        if (usedTotem.m_41619_()) {
            return;
        }

        event.setCanceled(true);
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(ModItems.TOTEM_OF_UNICODE.get()));
            CriteriaTriggers.f_10551_.m_74431_(serverPlayer, usedTotem);
        }
        entity.m_21153_(1.0F);
        entity.m_21219_();
        // Durations are in ticks: 900, 100 and 800, which is 45, 5 and 40 seconds at 20 ticks per
        // second. The amplifiers are 1, 1 and 0.
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        entity.m_9236_().m_7605_(entity, (byte) 35);

        if (entity instanceof ServerPlayer serverPlayer) {
            // The packet is sent last, after every state change above, and only to the rescued
            // player.
            TotemOfUnicodeActivationPacket.sendToPlayer(serverPlayer);
        }
    }
}
