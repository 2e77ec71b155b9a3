/*
 * Checks the Totem of Unicode on lethal damage. A totem in either hand saves a player or a mob and
 * uses one item. For a player it also sets effects, a statistic, a criterion trigger, a packet to
 * that player and the client activation item. The field initialiser gives each test a new level
 * and boots the host before building it. Deaths are forced with 100 damage from a generic or a
 * bypassing source.
 */
package net.dorrivik.planet_uni.event;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.ExampleHost;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.network.ModNetworking;
import net.dorrivik.planet_uni.network.TotemOfUnicodeActivationPacket;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.Test;

class TotemOfUnicodeEventsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own level.
     */
    private final ServerLevel level = newLevel();

    private static ServerLevel newLevel() {
        ExampleHost.boot();
        return new ServerLevel(new MinecraftServer(), Level.f_46428_);
    }

    private <T extends LivingEntity> T holding(T entity, InteractionHand hand) {
        // A stack of 2 means a use leaves 1, so counts show whether a totem was consumed.
        entity.m_21008_(hand, new ItemStack(ModItems.TOTEM_OF_UNICODE.get(), 2));
        return entity;
    }

    private boolean diesOf(LivingEntity entity, boolean bypassing) {
        entity.m_6469_(bypassing ? level.m_269111_().fellOutOfWorld() : level.m_269111_().generic(), 100.0F);
        return !entity.m_6084_();
    }

    @Test
    void heldTotemSavesServerPlayerAndShowsActivation() {
        ServerPlayer player = holding(new ServerPlayer(level.m_7654_(), level), OFF_HAND);
        // The earlier effect does not appear in the expected list, which shows that the existing
        // effects are replaced by the three listed.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0));
        // Cleared first so the final assert proves the totem set the activation item.
        Minecraft.m_91087_().f_91063_.m_109113_(ItemStack.f_41583_);
        assertFalse(diesOf(player, false));
        assertEquals(1.0F, player.m_21223_());
        assertEquals(1, player.m_21120_(OFF_HAND).m_41613_());
        assertEquals(List.of("effect.minecraft:regeneration x 2, Duration: 900", "effect.minecraft:absorption x 2, Duration: 100",
                "effect.minecraft:fire_resistance x 1, Duration: 800"), player.getActiveEffects().stream().map(Object::toString).toList());
        assertEquals(35, level.entityEvents.get(level.entityEvents.size() - 1).id());
        assertEquals(1, player.getStat(Stats.f_12982_.m_12902_(ModItems.TOTEM_OF_UNICODE.get())));
        assertSame(player, CriteriaTriggers.f_10551_.triggered.get(CriteriaTriggers.f_10551_.triggered.size() - 1).player());
        var sent = ModNetworking.CHANNEL.getDeliveries().get(ModNetworking.CHANNEL.getDeliveries().size() - 1);
        assertSame(player, sent.target().target());
        assertInstanceOf(TotemOfUnicodeActivationPacket.class, sent.received());
        assertSame(ModItems.TOTEM_OF_UNICODE.get(), Minecraft.m_91087_().f_91063_.itemActivationItem.m_41720_());
    }

    @Test
    void mobWithTotemsInBothHandsUsesOne() {
        LivingEntity pig = holding(holding(EntityType.PIG.m_20615_(level), MAIN_HAND), OFF_HAND);
        assertFalse(diesOf(pig, false));
        // The main-hand totem is used first, and the off-hand stack keeps 2.
        assertEquals(List.of(1, 2), List.of(pig.m_21120_(MAIN_HAND).m_41613_(), pig.m_21120_(OFF_HAND).m_41613_()));
    }

    @Test
    void deathGoesAheadWithoutTotemOnBypassingSourceOrRefusedUse() {
        assertTrue(diesOf(EntityType.PIG.m_20615_(level), false));
        LivingEntity bypassed = holding(EntityType.PIG.m_20615_(level), MAIN_HAND);
        LivingEntity refused = holding(EntityType.PIG.m_20615_(level), MAIN_HAND);
        List<EventBus.Listener> listeners = ((EventBus) MinecraftForge.EVENT_BUS).getListeners();
        List<EventBus.Listener> before = List.copyOf(listeners);
        // The listener cancels the totem event only for the refused pig.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingUseTotemEvent.class, e -> e.setCanceled(e.getEntity() == refused));
        try {
            assertTrue(diesOf(bypassed, true) && diesOf(refused, false));
        } finally {
            // retainAll drops the added listener even if the assert fails, so it does not reach
            // other tests.
            listeners.retainAll(before);
        }
        // 4 = 2 + 2, so neither the bypassing death nor the refused use consumed a totem.
        assertEquals(4, bypassed.m_21120_(MAIN_HAND).m_41613_() + refused.m_21120_(MAIN_HAND).m_41613_());
    }
}
