// Stand-in for Minecraft's LivingEntity (not served here): health and attributes, effects, equipment, hurting, item use, knockback.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    public record Knockback(double strength, double x, double z) {}
    public record Hurt(DamageSource source, float amount) {}

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    /**
     * These lists record every knockback, accepted hit and item pickup so they can be inspected;
     * Minecraft's LivingEntity keeps no such record.
     */
    public final List<Knockback> knockbacks = new ArrayList<>();
    public final List<Hurt> hurts = new ArrayList<>();
    public final List<Entity> taken = new ArrayList<>();
    private float health, absorption;
    private boolean dead;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : defaultAttributes().m_22265_());
        this.health = getMaxHealth();
    }

    protected AttributeSupplier.Builder defaultAttributes() { return createLivingAttributes(); }
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.f_22279_);
    }

    public AttributeInstance getAttribute(Attribute attribute) { return attributes.getInstance(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, getMaxHealth())); }
    public float m_6103_() { return absorption; }
    public void setAbsorptionAmount(float value) { absorption = Math.max(0.0F, value); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    public MobType m_6336_() { return MobType.UNDEFINED; }
    @Override public boolean m_6087_() { return !m_213877_(); }

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }
    /**
     * Any effect is accepted here, with no canBeAffected check as Minecraft makes and no Forge
     * effect events.
     */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old != null && !old.update(instance)) return false;
        if (old == null) {
            MobEffectInstance added = new MobEffectInstance(instance);
            activeEffects.put(instance.getEffect(), added);
            added.getEffect().addAttributeModifiers(this, attributes, added.getAmplifier());
        } else {
            old.getEffect().removeAttributeModifiers(this, attributes, old.getAmplifier());
            old.getEffect().addAttributeModifiers(this, attributes, old.getAmplifier());
        }
        return true;
    }
    public boolean m_21219_() {
        if (f_19853_.f_46443_ || activeEffects.isEmpty()) return false;
        for (MobEffectInstance i : activeEffects.values()) i.getEffect().removeAttributeModifiers(this, attributes, i.getAmplifier());
        activeEffects.clear();
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slotOf(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slotOf(hand), stack); }
    public ItemStack getMainHandItem() { return m_6844_(EquipmentSlot.MAINHAND); }
    private static EquipmentSlot slotOf(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public void m_21190_(InteractionHand hand) { m_21166_(slotOf(hand)); }
    /**
     * The event byte here is 47 plus the slot's ordinal, so FEET gives 49 and HEAD gives 52,
     * whereas Minecraft sends 49 for HEAD and 52 for FEET.
     */
    public void m_21166_(EquipmentSlot slot) { f_19853_.m_7605_(this, (byte) (47 + slot.ordinal())); }
    public void m_7938_(Entity entity, int count) { taken.add(entity); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage here skips armour, resistance, shields, invulnerability ticks and Forge's attack
        // and hurt events, unlike Minecraft; only absorption is taken off before health.
        if (isInvulnerableTo(source) || f_19853_.f_46443_ || isDeadOrDying()) return false;
        hurts.add(new Hurt(source, amount));
        float absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        m_21153_(health - (amount - absorbed));
        f_19853_.m_7605_(this, (byte) 2);
        if (isDeadOrDying()) {
            die(source);
        } else {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, 1.0F, 1.0F);
        }
        return true;
    }
    public void die(DamageSource source) {
        // A cancelled LivingDeathEvent stops the death as in Forge, but no loot, experience or
        // kill credit follows here.
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        SoundEvent death = m_5592_();
        if (death != null) m_5496_(death, 1.0F, 1.0F);
        f_19853_.m_7605_(this, (byte) 3);
    }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    /**
     * No Forge knockback event is posted here, unlike Forge's LivingEntity.
     */
    public void m_147240_(double strength, double x, double z) {
        knockbacks.add(new Knockback(strength, x, z));
        AttributeInstance resistance = getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        strength *= 1.0D - (resistance == null ? 0.0D : resistance.getValue());
        if (strength <= 0.0D) return;
        Vec3 old = m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20334_(old.f_82479_ / 2.0D - push.f_82479_, onGround() ? Math.min(0.4D, old.f_82480_ / 2.0D + strength) : old.f_82480_, old.f_82481_ / 2.0D - push.f_82481_);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
        usedHand = hand;
    }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }
    public InteractionHand m_7655_() { return usedHand; }
    public void releaseUsingItem() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
        stopUsingItem();
    }
    public void stopUsingItem() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        tickEffects();
        if (m_6117_()) {
            if (m_21120_(usedHand) != useItem) stopUsingItem();
            else if (--useItemRemaining <= 0) { ItemStack used = useItem; stopUsingItem(); m_21008_(usedHand, used.m_41720_().m_5922_(used, f_19853_, this)); }
        }
    }
    protected void tickEffects() {
        for (MobEffectInstance i : new ArrayList<>(activeEffects.values())) {
            if (!i.tick(this, () -> {}) && activeEffects.remove(i.getEffect(), i)) i.getEffect().removeAttributeModifiers(this, attributes, i.getAmplifier());
        }
    }

    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_8097_() {}
}
