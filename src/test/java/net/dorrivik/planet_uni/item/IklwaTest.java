/*
 * Tests the iklwa spear: charged throws, what a hit does, the Rebound return flight, saving
 * mid-return, rendering, wear from melee and mining, and the Rebound enchantment's table rules.
 * Before each test a new level is built with the player and a pig at z 5. held puts a fresh iklwa
 * in the main hand, with each given enchantment at level 1. charge uses it for a set number of
 * player ticks, releases it, and returns the thrown projectile or null. tickUntil advances the
 * level until a condition holds, up to 99 ticks. returningToPig makes a spear that is already
 * flying back, owned by the pig, at a chosen distance.
 */
package net.dorrivik.planet_uni.item;

import static net.dorrivik.planet_uni.enchantment.ModEnchantments.REBOUND;
import static net.dorrivik.planet_uni.item.ModItems.IKLWA;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import host.ExampleHost;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.dorrivik.planet_uni.effect.ModEffects;
import net.dorrivik.planet_uni.entity.custom.IklwaProjectile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class IklwaTest {
    private ServerLevel level;
    private ServerPlayer player;
    private LivingEntity pig;

    @BeforeEach
    void scene() {
        ExampleHost.boot();
        level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        player = new ServerPlayer(level.m_7654_(), level);
        player.m_146926_(10.0F);
        level.m_7967_(player);
        pig = EntityType.PIG.m_20615_(level);
        pig.m_6034_(0.0D, 0.0D, 5.0D);
        level.m_7967_(pig);
    }

    /**
     * Returns the very stack that is held, so later changes to it show in the player's hand.
     */
    private ItemStack held(Enchantment... enchantments) {
        ItemStack stack = new ItemStack(IKLWA.get());
        for (Enchantment e : enchantments) stack.m_41663_(e, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private IklwaProjectile charge(ItemStack stack, int ticks) {
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) player.m_8119_();
        player.releaseUsingItem();
        // The player and the pig fill entity slots 0 and 1, so a third entity counts as the thrown
        // spear. null means nothing was thrown.
        return level.entities.size() > 2 ? (IklwaProjectile) level.entities.get(2) : null;
    }

    private int tickUntil(BooleanSupplier done) {
        int ticks = 0;
        // The 99-tick cap ends the loop if the condition never holds. The return value is the
        // number of ticks run: 0 if the condition already held, 99 on timeout.
        for (; !done.getAsBoolean() && ticks < 99; ticks++) level.tick();
        return ticks;
    }

    private IklwaProjectile returningToPig(double distance) {
        IklwaProjectile spear = new IklwaProjectile(level, pig, held());
        // Passes 0.65 times the pig's m_20206_ as the y argument and distance as the z argument,
        // so the spear starts at that height and distance from the pig.
        spear.m_20219_(pig.m_20182_().m_82520_(0.0D, pig.m_20206_() * 0.65D, distance));
        // Sets Returning through a save and load round trip, so the spear starts its return
        // without being thrown or hitting anything.
        CompoundTag tag = spear.saveWithoutId(new CompoundTag());
        tag.m_128379_("Returning", true);
        spear.load(tag);
        level.m_7967_(spear);
        return spear;
    }

    @Test
    void chargedThrowHitsForSixPlusEnchantmentsWithFireKnockbackAndPoison() {
        IklwaProjectile spear = charge(held(Enchantments.f_44977_, Enchantments.f_44981_, Enchantments.f_44980_), 15);
        // After a survival throw the main hand reads m_41619_ true. The stack in the spear reads 1
        // from m_41773_. The first sound is f_12520_, and one use stat is counted for the iklwa.
        assertEquals(List.of(true, 1, SoundEvents.f_12520_, 1), List.of(player.getMainHandItem().m_41619_(), spear.m_7846_().m_41773_(),
                level.sounds.get(0).sound(), player.getStat(Stats.f_12982_.m_12902_(IKLWA.get()))));
        tickUntil(() -> !pig.hurts.isEmpty());
        // 7.0 damage against the base of six named in the test means the three level-one
        // enchantments add 1 in total. The other expected values are 80 from m_20094_, a knockback
        // strength of 0.5 and 160 ticks of CRYSTAL_POISON.
        assertEquals(List.of(7.0F, 80, 0.5D, 160), List.of(pig.hurts.get(0).amount(), pig.m_20094_(), pig.knockbacks.get(0).strength(),
                pig.getEffect(ModEffects.CRYSTAL_POISON.get()).getDuration()));
    }

    @Test
    void throwingNeedsTenTicksAndAnIntactSpearAndACreativeThrowKeepsTheStack() {
        ItemStack stack = held();
        // Nine ticks is one short of the ten the test requires, so no spear is thrown.
        assertNull(charge(stack, 9));
        // After m_41721_(249) the spear no longer counts as intact, so even a 15-tick charge
        // throws nothing.
        stack.m_41721_(249);
        assertNull(charge(stack, 15));
        player.m_150110_().f_35937_ = true;
        // In creative mode the spear's pickup rule is CREATIVE_ONLY and the hand keeps the same
        // stack object.
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, charge(stack = held(), 15).f_36705_);
        assertSame(stack, player.getMainHandItem());
    }

    @Test
    void hitWithoutOwnerIsTheSpearsOwnAndCancelsTheReturn() {
        IklwaProjectile spear = charge(held(REBOUND.get()), 15);
        level.tick();
        // Clears the owner after one tick of flight. The hit that follows is then credited to the
        // spear itself, and the return it would start is cancelled on the next tick.
        spear.m_5602_(null);
        tickUntil(spear::isReturning);
        assertEquals(spear, pig.hurts.get(0).source().m_7639_());
        level.tick();
        // None of the three may hold: not returning, m_20068_ false and m_213877_ false.
        assertFalse(spear.isReturning() || spear.m_20068_() || spear.m_213877_());
    }

    @Test
    void returnArcIsClampedAndANonPlayerOwnerGetsADrop() {
        IklwaProjectile near = returningToPig(2.0D);
        tickUntil(() -> near.f_19797_ == 5);
        // The pig's height of 0.9 gives a start of 0.9 × 0.65. At tick 5 the near spear, 2 blocks
        // away, is 1.25 above that start.
        assertEquals(0.9D * 0.65D + 1.25D, near.m_20186_(), 1.0E-6);
        tickUntil(near::m_213877_);
        // The spear was owned by the pig, not a player, so once it is gone an iklwa item entity
        // takes entity slot 2.
        assertTrue(level.entities.get(2) instanceof ItemEntity drop && drop.getItem().m_150930_(IKLWA.get()));
        IklwaProjectile far = returningToPig(60.0D);
        tickUntil(() -> far.f_19797_ == 18);
        // At 60 blocks away the lift at tick 18 is 4.0. The arc's lift is limited rather than
        // growing with distance.
        assertEquals(0.9D * 0.65D + 4.0D, far.m_20186_(), 1.0E-6);
        // Removal comes exactly 18 ticks after tick 18 was reached.
        assertEquals(18, tickUntil(far::m_213877_));
    }

    @Test
    void reboundFliesBackToTheOwnerSurvivesASaveMidReturnAndIsDrawn() {
        IklwaProjectile spear = charge(held(REBOUND.get()), 15);
        tickUntil(spear::isReturning);
        level.tick();
        // A second spear is built from the same type and loaded from the first one's save. Ticking
        // both once must leave them in the same position.
        IklwaProjectile loaded = (IklwaProjectile) spear.m_6095_().m_20615_(level);
        loaded.load(spear.saveWithoutId(new CompoundTag()));
        spear.m_8119_();
        loaded.m_8119_();
        assertEquals(spear.m_20182_(), loaded.m_20182_());
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        Minecraft.m_91087_().getEntityRenderDispatcher().getRenderer(loaded).m_7392_(loaded, 0.0F, 0.0F, new PoseStack(), buffers, 0);
        // 4 × 6 × 4 = 96 vertices in the first buffer used.
        assertEquals(4 * 6 * 4, buffers.buffers.values().iterator().next().vertices.size());
        MultiBufferSource.BufferSource inHand = new MultiBufferSource.BufferSource();
        IKLWA.get().initializeClient(client -> client.getCustomRenderer().m_108829_(new net.minecraft.world.item.ItemStack(IKLWA.get()),
                net.minecraft.world.item.ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), inHand, 0, 0));
        // The in-hand custom renderer must use the same render types as the entity renderer and
        // emit the same 96 vertices.
        assertEquals(buffers.buffers.keySet(), inHand.buffers.keySet());
        assertEquals(4 * 6 * 4, inHand.buffers.values().iterator().next().vertices.size());
        // The original is discarded and the loaded copy added, so only one spear flies back. After
        // it lands, the main hand reads 1 from m_41773_.
        spear.m_146870_();
        level.m_7967_(loaded);
        tickUntil(loaded::m_213877_);
        assertEquals(1, player.getMainHandItem().m_41773_());
    }

    @Test
    void meleeAndMiningCostDurabilityAndOnlyTheMainHandGetsModifiers() {
        Item iklwa = IKLWA.get();
        ItemStack stack = held();
        iklwa.m_7579_(stack, pig, player);
        for (Block block : new Block[] {Blocks.f_50069_, Blocks.f_50034_}) iklwa.m_6813_(stack, level, block.m_49966_(), player.m_20183_(), player);
        // One m_7579_ call and two m_6813_ calls leave 3 from m_41773_. The main hand gets two
        // modifiers and the off hand none.
        assertEquals(List.of(3, 2, 0), List.of(stack.m_41773_(), iklwa.m_7167_(EquipmentSlot.MAINHAND).size(), iklwa.m_7167_(EquipmentSlot.OFFHAND).size()));
    }

    @Test
    void reboundGoesOnlyOnTheIklwaVeryRareLevelOneCosting27To50() {
        Enchantment rebound = REBOUND.get();
        // Expects Rebound to apply to the iklwa but not to Items.f_42450_, rarity VERY_RARE, a
        // value of 1 from m_6586_, and the level-1 cost bounds 27 and 50.
        assertEquals(List.of(true, false, Enchantment.Rarity.VERY_RARE, 1, 27, 50), List.of(rebound.canApplyAtEnchantingTable(held()),
                rebound.canApplyAtEnchantingTable(new ItemStack(Items.f_42450_)), rebound.m_44699_(), rebound.m_6586_(), rebound.m_6183_(1), rebound.m_6175_(1)));
    }
}
