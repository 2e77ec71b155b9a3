// Stand-in for Minecraft's AbstractArrow (not served here): flies by its velocity with gravity, hits blocks and entities, sticks, is picked up.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public int shakeTime;
    private double baseDamage = 2.0D;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) { this(type, level); m_6034_(x, y, z); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
        this(type, owner.m_20185_(), owner.getEyeY() - 0.1D, owner.m_20189_(), level);
        m_5602_(owner);
        if (owner instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    protected abstract ItemStack m_7941_();
    /**
     * Null here, so a landing arrow plays no sound; Minecraft's default is the arrow hit sound.
     */
    protected SoundEvent m_7239_() { return null; }
    protected float m_6882_() { return 0.6F; }
    public void m_36781_(double damage) { baseDamage = damage; }
    public void m_36790_(boolean value) { noPhysics = value; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (shakeTime > 0) shakeTime--;
        // A stuck arrow stays put here even if its block is removed; in Minecraft it starts
        // falling again.
        if (f_36703_ && !noPhysics) {
            if (++f_36704_ >= 1200) m_146870_();
            return;
        }
        f_36704_ = 0;
        if (!noPhysics) {
            Vec3 start = m_20182_(), end = start.m_82549_(m_20184_());
            HitResult hit = null;
            BlockHitResult block = f_19853_.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (block.m_6662_() != HitResult.Type.MISS) { hit = block; end = block.m_82450_(); }
            EntityHitResult entityHit = m_6351_(start, end);
            if (entityHit != null) hit = entityHit;
            // No piercing is done here, and unlike Minecraft there is no check that the owner may
            // harm a hit player.
            if (hit != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) m_6532_(hit);
        }
        if (m_213877_() || f_36703_) return;
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        faceMotion(motion);
        Vec3 next = motion.m_82490_(isInWater() ? m_6882_() : 0.99F);
        if (!m_20068_() && !noPhysics) next = next.m_82492_(0.0D, 0.05D, 0.0D);
        m_20256_(next);
    }

    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
        Entity best = null;
        double bestT = Double.MAX_VALUE;
        for (Entity e : f_19853_.m_6249_(this, m_20191_().m_82369_(end.m_82546_(start)).m_82400_(1.0D), this::canHitEntity)) {
            double t = clip(e.m_20191_().m_82400_(0.3D), start, end);
            if (t >= 0.0D && t < bestT) { best = e; bestT = t; }
        }
        return best == null ? null : new EntityHitResult(best, start.m_82549_(end.m_82546_(start).m_82490_(bestT)));
    }
    private static double clip(AABB box, Vec3 a, Vec3 b) {
        double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_}, hi = {box.f_82291_, box.f_82292_, box.f_82293_};
        double[] p = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
        double t0 = 0.0D, t1 = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) { if (p[i] < lo[i] || p[i] > hi[i]) return -1.0D; continue; }
            double u = (lo[i] - p[i]) / d[i], v = (hi[i] - p[i]) / d[i];
            t0 = Math.max(t0, Math.min(u, v));
            t1 = Math.min(t1, Math.max(u, v));
            if (t0 > t1) return -1.0D;
        }
        return t0;
    }

    /**
     * Critical bonus, knockback, fire and the stuck-arrow count are left out here; a bounced arrow
     * also never turns or drops as an item, unlike Minecraft.
     */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity owner = m_19749_();
        float damage = (float) Math.ceil(Math.min(m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE));
        if (hit.m_82443_().m_6469_(m_269291_().arrow(this, owner == null ? this : owner), damage)) m_146870_();
        else m_20256_(m_20184_().m_82490_(-0.1D));
    }
    /**
     * The struck block is not told of the hit here, whereas in Minecraft targets, bells and
     * similar blocks react.
     */
    @Override
    protected void m_8060_(BlockHitResult hit) {
        Vec3 back = hit.m_82450_().m_82546_(m_20182_()).m_82541_().m_82490_(0.05D);
        m_6034_(hit.m_82450_().f_82479_ - back.f_82479_, hit.m_82450_().f_82480_ - back.f_82480_, hit.m_82450_().f_82481_ - back.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
        shakeTime = 7;
        if (m_7239_() != null) m_5496_(m_7239_(), 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
    }

    @Override
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || !(f_36703_ || noPhysics) || shakeTime > 0) return;
        if (tryPickup(player)) { player.m_7938_(this, 1); m_146870_(); }
    }
    protected boolean tryPickup(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
