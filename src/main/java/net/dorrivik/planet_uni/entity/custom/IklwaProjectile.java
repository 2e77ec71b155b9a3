/*
 * Thrown spear entity that stores the thrown item stack in synced data, damages the first entity
 * it hits and, when that stack carries REBOUND, flies back to its owner. m_5790_ applies damage,
 * enchantment effects and CRYSTAL_POISON, then either slows the projectile or calls
 * startReturning. While DATA_RETURNING is set, m_8119_ hands each tick to tickReturning, which
 * follows a curved path set up by initializeReturnPath and ends in finishReturn or cancelReturn.
 * dealtDamage and the return path fields are written and read back with the tag, so a throw that
 * is returning can resume after a load.
 */
package net.dorrivik.planet_uni.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.dorrivik.planet_uni.effect.ModEffects;
import net.dorrivik.planet_uni.enchantment.ModEnchantments;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.sound.ModSounds;

public final class IklwaProjectile extends AbstractArrow implements ItemSupplier {
    /**
     * Holds the thrown stack; getStoredItem reads it and swaps in a new IKLWA stack while it is
     * empty.
     */
    private static final EntityDataAccessor<ItemStack> DATA_IKLWA =
            SynchedEntityData.m_135353_(IklwaProjectile.class, EntityDataSerializers.f_135033_);
    /**
     * Synced flag, so both sides read the same value in m_8119_ and route their tick through
     * tickReturning.
     */
    private static final EntityDataAccessor<Boolean> DATA_RETURNING =
            SynchedEntityData.m_135353_(IklwaProjectile.class, EntityDataSerializers.f_135035_);

    /**
     * Once true, m_6351_ returns null, so no further entity hits are found. It is set on the first
     * hit, or once f_36704_ exceeds 4.
     */
    private boolean dealtDamage;
    /**
     * returnStart, returnTick, returnDuration and returnArcHeight describe one return arc and are
     * set by initializeReturnPath. A null returnStart or a returnDuration of 0 means no path
     * exists yet.
     */
    private Vec3 returnStart;
    private int returnTick;
    private int returnDuration;
    private double returnArcHeight;

    public IklwaProjectile(EntityType<? extends IklwaProjectile> type, Level level) {
        super(type, level);
    }

    public IklwaProjectile(Level level, LivingEntity owner, ItemStack thrownStack) {
        super(ModEntities.IKLWA_PROJECTILE.get(), owner, level);
        this.f_19804_.m_135381_(DATA_IKLWA, thrownStack.m_41777_());
        this.m_36781_(6.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IKLWA, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_RETURNING, false);
    }

    @Override
    public void m_8119_() {
        if (this.isReturning()) {
            this.tickReturning();
            return;
        }

        // startReturning and tickReturning reset f_36704_ to 0, so this count only grows during
        // normal flight.
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        super.m_8119_();
    }

    @Override
    protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
        // Null means no entity hit on this step, so after the first hit the projectile passes
        // through entities.
        return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // All of this runs only where f_46443_ is false; the synced DATA_RETURNING carries a
        // started return to the other side.
        if (this.m_9236_().f_46443_) {
            return;
        }

        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        ItemStack thrownStack = this.getStoredItem();

        this.dealtDamage = true;
        // Base 6 plus the bonus m_44833_ gives for the target's m_6336_; a bonus of 2.5 yields
        // 8.5.
        float damage = 6.0F;
        if (target instanceof LivingEntity livingTarget) {
            damage += EnchantmentHelper.m_44833_(thrownStack, livingTarget.m_6336_());
        }

        // With no owner the projectile itself is passed as the source. The effects below apply
        // only when m_6469_ returns true and the target is living.
        if (target.m_6469_(this.m_269291_().m_269525_(this, owner == null ? this : owner), damage)
                && target instanceof LivingEntity livingTarget) {
            int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, thrownStack);
            if (fireAspect > 0) {
                // Level times 4, so level 2 passes 8.
                livingTarget.m_20254_(fireAspect * 4);
            }

            int knockback = EnchantmentHelper.m_44843_(Enchantments.f_44980_, thrownStack);
            if (knockback > 0) {
                Vec3 movement = this.m_20184_();
                // Strength is 0.5 per level (level 2 gives 1.0), with direction taken from the
                // negated x and z of the current motion.
                livingTarget.m_147240_(knockback * 0.5F, -movement.f_82479_, -movement.f_82481_);
            }

            // 160 duration at amplifier 0, credited to owner even when owner is null.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.CRYSTAL_POISON.get(), 160, 0), owner);
        }

        this.m_5496_(SoundEvents.f_12514_, 1.0F, 1.0F);

        // With REBOUND the slow-down below is skipped and the return begins from the hit point.
        if (EnchantmentHelper.m_44843_(ModEnchantments.REBOUND.get(), this.getStoredItem()) > 0) {
            this.startReturning();
            return;
        }

        // Scales motion by -1% horizontally and -10% vertically, reversing and nearly stopping it;
        // (10, 2, 0) becomes (-0.1, -0.2, 0).
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
    }

    public boolean isReturning() {
        return this.f_19804_.m_135370_(DATA_RETURNING);
    }

    public boolean isStuckInBlock() {
        return this.f_36703_;
    }

    private void startReturning() {
        // Keeps a repeated call from restarting an arc already under way.
        if (this.isReturning()) {
            return;
        }

        Entity owner = this.m_19749_();
        this.f_19804_.m_135381_(DATA_RETURNING, true);
        this.m_36790_(true);
        this.m_20242_(true);
        this.f_36703_ = false;
        this.f_36704_ = 0;
        this.m_20256_(Vec3.f_82478_);
        // Without an owner no path is built, and tickReturning takes its no-owner branch on the
        // next tick.
        if (owner != null) {
            this.initializeReturnPath(owner);
        }
    }

    private void tickReturning() {
        Entity owner = this.m_19749_();
        // Server side falls back to normal flight via cancelReturn. The client only holds the
        // returning flags until the synced DATA_RETURNING clears.
        if (owner == null || !owner.m_6084_()) {
            if (!this.m_9236_().f_46443_) {
                this.cancelReturn();
            } else {
                this.m_36790_(true);
                this.m_20242_(true);
                this.m_20256_(Vec3.f_82478_);
            }
            super.m_8119_();
            return;
        }

        // Builds the path when startReturning never built one (no owner at the time, or the client
        // side) or when a loaded tag lacked the ReturnStart keys.
        if (this.returnStart == null || this.returnDuration <= 0) {
            this.initializeReturnPath(owner);
        }

        this.m_36790_(true);
        this.m_20242_(true);
        this.f_36703_ = false;
        this.f_36704_ = 0;
        this.returnTick++;

        Vec3 target = this.getReturnTarget(owner);
        // Fraction of the trip done, clamped to 0..1; tick 5 of 20 gives 0.25.
        double progress = Mth.m_14008_(this.returnTick / (double) this.returnDuration, 0.0D, 1.0D);
        Vec3 midpoint = this.returnStart.m_82549_(target).m_82490_(0.5D);
        // Control point sits above the midpoint, returnArcHeight over the higher end, so the curve
        // bulges upward.
        Vec3 control = new Vec3(
                midpoint.f_82479_,
                Math.max(this.returnStart.f_82480_, target.f_82480_) + this.returnArcHeight,
                midpoint.f_82481_
        );

        // Point on a quadratic Bezier arc from the start through the raised control point to the owner.
        double inverse = 1.0D - progress;
        // At progress 0.5 the weights on start, control and target are 0.25, 0.5 and 0.25.
        Vec3 next = this.returnStart.m_82490_(inverse * inverse)
                .m_82549_(control.m_82490_(2.0D * inverse * progress))
                .m_82549_(target.m_82490_(progress * progress));
        // Velocity is the gap to the next arc point, so the super call below moves the projectile
        // onto it. The target is recomputed each tick, so the arc bends toward a moving owner.
        this.m_20256_(next.m_82546_(this.m_20182_()));

        // Plays on ticks 1, 4, 7 and so on, with pitch spread over 0.9..1.1.
        if (!this.m_9236_().f_46443_ && this.returnTick % 3 == 1) {
            this.m_9236_().m_6263_(
                    null,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    ModSounds.IKLWA_AIR_SWING.get(),
                    SoundSource.PLAYERS,
                    0.7F,
                    0.9F + this.f_19796_.m_188501_() * 0.2F
            );
        }

        super.m_8119_();

        // Ends once the arc completes or m_20238_ to the target drops below 0.75.
        if (!this.m_9236_().f_46443_ && (progress >= 1.0D || this.m_20238_(target) < 0.75D)) {
            this.finishReturn(owner);
        }
    }

    private void initializeReturnPath(Entity owner) {
        this.returnStart = this.m_20182_();
        double distance = this.returnStart.m_82554_(this.getReturnTarget(owner));
        // Duration is 1.6 ticks per block, rounded up and clamped to 10..36: 5 blocks gives 8,
        // raised to 10; 15 gives 24; 30 gives 48, cut to 36.
        this.returnDuration = Mth.m_14045_((int) Math.ceil(distance * 1.6D), 10, 36);
        // Height is 0.35 per block clamped to 2.5..8; 15 blocks gives 5.25.
        this.returnArcHeight = Mth.m_14008_(distance * 0.35D, 2.5D, 8.0D);
        this.returnTick = 0;
    }

    private Vec3 getReturnTarget(Entity owner) {
        // Aims at 65% of the owner's m_20206_ above its position.
        return owner.m_20182_().m_82520_(0.0D, owner.m_20206_() * 0.65D, 0.0D);
    }

    private void finishReturn(Entity owner) {
        ItemStack returnedStack = this.getStoredItem().m_41777_();
        this.m_9236_().m_6263_(
                null,
                owner.m_20185_(), owner.m_20186_(), owner.m_20189_(),
                SoundEvents.f_12516_,
                SoundSource.PLAYERS,
                1.0F,
                1.0F
        );

        if (owner instanceof Player player) {
            player.m_7938_(this, 1);
            // The stack goes to the inventory unless f_36705_ is CREATIVE_ONLY. If m_36054_
            // returns false, it goes to m_36176_ instead.
            if (this.f_36705_ != Pickup.CREATIVE_ONLY && !player.m_150109_().m_36054_(returnedStack)) {
                player.m_36176_(returnedStack, false);
            }
        } else {
            // Owners that are not players get the stack through m_5552_ at offset 0.1.
            this.m_5552_(returnedStack, 0.1F);
        }

        this.m_146870_();
    }

    private void cancelReturn() {
        // Clears the path fields so a later startReturning builds a new path.
        this.f_19804_.m_135381_(DATA_RETURNING, false);
        this.m_36790_(false);
        this.m_20242_(false);
        this.m_20256_(Vec3.f_82478_);
        this.returnStart = null;
        this.returnTick = 0;
        this.returnDuration = 0;
    }

    @Override
    protected ItemStack m_7941_() {
        return this.getStoredItem().m_41777_();
    }

    @Override
    public ItemStack m_7846_() {
        return this.getStoredItem();
    }

    private ItemStack getStoredItem() {
        ItemStack stack = this.f_19804_.m_135370_(DATA_IKLWA);
        return stack.m_41619_() ? new ItemStack(ModItems.IKLWA.get()) : stack;
    }

    @Override
    public void m_6123_(Player player) {
        // Defers to super only when m_150171_ accepts the player or the projectile has no owner.
        if (this.m_150171_(player) || this.m_19749_() == null) {
            super.m_6123_(player);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Iklwa", this.getStoredItem().m_41739_(new CompoundTag()));
        tag.m_128379_("DealtDamage", this.dealtDamage);
        tag.m_128379_("Returning", this.isReturning());
        tag.m_128405_("ReturnTick", this.returnTick);
        tag.m_128405_("ReturnDuration", this.returnDuration);
        tag.m_128347_("ReturnArcHeight", this.returnArcHeight);
        // Start coordinates are written only when a path exists. When they are absent on load,
        // returnStart stays null and tickReturning rebuilds the path.
        if (this.returnStart != null) {
            tag.m_128347_("ReturnStartX", this.returnStart.f_82479_);
            tag.m_128347_("ReturnStartY", this.returnStart.f_82480_);
            tag.m_128347_("ReturnStartZ", this.returnStart.f_82481_);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Tag type 10 is a compound; when it is missing, a new IKLWA stack is stored instead.
        this.f_19804_.m_135381_(DATA_IKLWA, tag.m_128425_("Iklwa", 10)
                ? ItemStack.m_41712_(tag.m_128469_("Iklwa"))
                : new ItemStack(ModItems.IKLWA.get()));
        this.dealtDamage = tag.m_128471_("DealtDamage");
        this.f_19804_.m_135381_(DATA_RETURNING, tag.m_128471_("Returning"));
        this.returnTick = tag.m_128451_("ReturnTick");
        this.returnDuration = tag.m_128451_("ReturnDuration");
        this.returnArcHeight = tag.m_128459_("ReturnArcHeight");
        if (tag.m_128425_("ReturnStartX", 6)) {
            this.returnStart = new Vec3(
                    tag.m_128459_("ReturnStartX"),
                    tag.m_128459_("ReturnStartY"),
                    tag.m_128459_("ReturnStartZ")
            );
        }
        // Reapplies the two flags startReturning sets, so a loaded return keeps them.
        if (this.isReturning()) {
            this.m_36790_(true);
            this.m_20242_(true);
        }
    }

    @Override
    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    @Override
    protected float m_6882_() {
        return 0.99F;
    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Builds the spawn packet through Forge's NetworkHooks for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
