// Stand-in for Minecraft's Entity (not served here): level, position, motion, box, fire, air, synched data, save and load.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final EntityType<?> type;
    private final int id = NEXT_ID.getAndIncrement();
    /**
     * Built from the id, so UUIDs repeat across runs; Minecraft picks them at random.
     */
    private UUID uuid = UUID.nameUUIDFromBytes(("entity-" + id).getBytes());
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216335_(id);
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public int f_19802_;
    public float f_19859_, f_19860_;
    private float yRot, xRot;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private boolean removed, noGravity, onGround, silent, invulnerable;
    protected boolean f_19798_;
    private int remainingFireTicks = -1;
    private int airSupply;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.airSupply = getMaxAirSupply();
        this.m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return f_19853_; }
    public MinecraftServer m_20194_() { return f_19853_ instanceof ServerLevel s ? s.m_7654_() : null; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public DamageSources m_269291_() { return f_19853_.m_269111_(); }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); bb = makeBoundingBox(); }
    public void m_20219_(Vec3 pos) { moveTo(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot); m_146926_(xRot);
        f_19859_ = yRot; f_19860_ = xRot;
    }
    protected AABB makeBoundingBox() {
        double w = type.m_20678_() / 2.0D;
        return new AABB(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w, position.f_82479_ + w, position.f_82480_ + type.m_20679_(), position.f_82481_ + w);
    }
    public AABB m_20191_() { return bb; }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public float getEyeHeight() { return m_20206_() * 0.85F; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double getEyeY() { return position.f_82480_ + getEyeHeight(); }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), getEyeY(), m_20189_()); }
    /**
     * partialTick is ignored; Minecraft blends the old and current rotation for partial ticks.
     */
    public Vec3 m_20252_(float partialTick) {
        double x = Math.toRadians(m_146909_()), y = Math.toRadians(-m_146908_());
        return new Vec3(Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }
    public double m_20238_(Vec3 v) { return position.m_82557_(v); }
    public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { yRot = v; }
    public void m_146926_(float v) { xRot = v; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean v) { noGravity = v; }
    public boolean onGround() { return onGround; }
    /**
     * Lacks Minecraft's rule that fire-immune entities ignore fire damage, and its exemption for
     * creative players.
     */
    public boolean isInvulnerableTo(DamageSource source) { return removed || invulnerable && !source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_); }

    public void m_8119_() { baseTick(); }
    public void baseTick() {
        f_19859_ = yRot; f_19860_ = xRot;
        f_19797_++;
        if (m_20186_() < f_19853_.m_141937_() - 64) m_146870_();
        // Checks only the block at the feet; Minecraft tests water across the bounding box and
        // pushes the entity along the flow.
        f_19798_ = f_19853_.m_8055_(m_20183_()).m_60819_().isWater();
        if (f_19798_) m_20095_();
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !fireImmune()) m_6469_(m_269291_().onFire(), 1.0F);
            remainingFireTicks--;
        }
    }

    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { remove(RemovalReason.DISCARDED); }
    /**
     * Drops the reason and tells the level nothing; Minecraft keeps the reason and notifies the
     * level.
     */
    public void remove(RemovalReason reason) { removed = true; }
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

    public int m_20094_() { return remainingFireTicks; }
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }
    /**
     * Here fire-immune entities never get fire time and fire protection is ignored, unlike
     * Minecraft.
     */
    public void m_20254_(int seconds) { if (!fireImmune()) remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; }
    public boolean m_6060_() { return !fireImmune() && remainingFireTicks > 0; }
    public boolean fireImmune() { return type.fireImmune(); }

    public boolean isInWater() { return f_19798_; }
    public boolean m_20072_() { return f_19798_; }
    /**
     * There is no biome precipitation check, unlike Minecraft, so rain counts under open sky even
     * in dry biomes.
     */
    public boolean isInRain() { BlockPos p = m_20183_(); return f_19853_.m_46471_() && (f_19853_.m_45527_(p) || f_19853_.m_45527_(BlockPos.m_274446_(new Vec3(m_20185_(), m_20191_().f_82292_, m_20189_())))); }
    public boolean m_20071_() { return f_19798_ || isInRain(); }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
    public int getMaxAirSupply() { return 300; }

    public boolean m_6087_() { return false; }
    public float m_6143_() { return 0.0F; }
    public boolean m_5833_() { return false; }
    public boolean m_6000_(double x, double y, double z) { return true; }
    /**
     * Always null here, where Minecraft gives a packet that spawns the entity on clients.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_8038_(ServerLevel level, LightningBolt lightning) {}
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_6123_(Player player) {}
    public void handleEntityEvent(byte id) {}
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, getSoundSource(), volume, pitch);
    }
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || f_19853_.f_46443_) return null;
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    /**
     * Writes flat PosX, MotionX and YRot keys and no UUID, unlike Minecraft's Pos, Motion and
     * Rotation lists, so these tags differ from real saves.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.m_128347_("PosX", m_20185_()); tag.m_128347_("PosY", m_20186_()); tag.m_128347_("PosZ", m_20189_());
        tag.m_128347_("MotionX", deltaMovement.f_82479_); tag.m_128347_("MotionY", deltaMovement.f_82480_); tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("YRot", yRot); tag.m_128350_("XRot", xRot);
        m_7380_(tag);
        return tag;
    }
    public void load(CompoundTag tag) {
        moveTo(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        m_7378_(tag);
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + id + " @ " + position + "]"; }
}
