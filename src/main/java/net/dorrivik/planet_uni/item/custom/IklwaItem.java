/*
 * A throwable spear whose use starts a charge and whose release throws it. m_7203_ refuses to
 * start when the stack is within one of m_41776_; m_5551_ later works out the charge from the time
 * left and, past THROW_CHARGE_TICKS, spawns an IklwaProjectile carrying the stack. Melee hits,
 * non-instant mining and throws wear the stack, and a fixed pair of attribute modifiers is given
 * only for the main hand.
 */
package net.dorrivik.planet_uni.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.dorrivik.planet_uni.client.IklwaItemRenderer;
import net.dorrivik.planet_uni.entity.custom.IklwaProjectile;

/**
 * The Iklwa — a throwable spear.
 * Hold use to charge, release to throw.
 *
 * Durability model:
 * - Attack (melee hit): 1 damage
 * - Mining (non-instant block): 2 damage
 * - Throw: 1 damage
 */
public final class IklwaItem extends Item implements Vanishable {
    /**
     * Minimum charge checked in m_5551_; THROW_POWER is passed as the fifth argument to m_37251_.
     */
    private static final int THROW_CHARGE_TICKS = 10;
    private static final float THROW_POWER = 2.5F;

    /**
     * Built once in the constructor with two ADDITION modifiers, +5.0 and -3.2, keyed by
     * Attributes.f_22281_ and f_22283_.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public IklwaItem(Properties properties) {
        super(properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> modifiers = ImmutableMultimap.builder();
        modifiers.put(Attributes.f_22281_, new AttributeModifier(
                f_41374_, "Weapon modifier", 5.0D, AttributeModifier.Operation.ADDITION));
        modifiers.put(Attributes.f_22283_, new AttributeModifier(
                f_41375_, "Weapon modifier", -3.2D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = modifiers.build();
    }

    // ========== Client Rendering ==========

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private IklwaItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first call and reused afterwards.
                if (renderer == null) renderer = new IklwaItemRenderer();
                return renderer;
            }
        });
    }

    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.SPEAR; }
    /**
     * m_5551_ also reads this value to compute the charge, so changing it shifts both together.
     */
    @Override public int m_8105_(ItemStack stack) { return 72000; }
    @Override public int m_6473_() { return 14; }
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // These three enchantments are accepted on top of what the parent Item allows.
        return enchantment == Enchantments.f_44977_
                || enchantment == Enchantments.f_44981_
                || enchantment == Enchantments.f_44980_
                || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    // ========== Use Item (Start Charging) ==========

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // An almost broken spear can't be thrown.
        if (stack.m_41773_() >= stack.m_41776_() - 1) return InteractionResultHolder.m_19100_(stack);
        
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    // ========== Release Item (Throw) ==========

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
        if (!(user instanceof Player player)) return;
        
        // With 72000 from m_8105_, releasing at timeLeft 71995 gives charge 5 and no throw, while
        // timeLeft 71985 gives 15 and throws.
        int charge = this.m_8105_(stack) - timeLeft;
        // Require at least 10 ticks of charge before throwing.
        if (charge < THROW_CHARGE_TICKS) return;

        if (!level.f_46443_) {
            // The stack is damaged before the projectile is built from it, so the IklwaProjectile
            // constructor receives it with the new damage.
            stack.m_41622_(1, player, thrower -> thrower.m_21190_(user.m_7655_()));
            IklwaProjectile proj = new IklwaProjectile(level, player, stack);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, THROW_POWER, 1.0F);
            if (player.m_150110_().f_35937_) proj.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            level.m_7967_(proj);
            level.m_6269_(null, proj, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
            // The stack goes to m_36057_ of m_150109_ only when the flag is clear, after the
            // projectile is in the level.
            if (!player.m_150110_().f_35937_) player.m_150109_().m_36057_(stack);
        }
        // The stat is awarded outside the f_46443_ check, on both sides, once the charge threshold
        // is passed.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    // ========== Durability ==========

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        // Blocks whose m_60800_ is exactly 0.0 cost nothing; any other value costs 2 damage, twice
        // a melee hit.
        if (state.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(2, miner, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only MAINHAND gets the spear modifiers; other slots fall back to the parent.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }
}
