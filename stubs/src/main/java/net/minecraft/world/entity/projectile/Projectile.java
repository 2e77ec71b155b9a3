// Stand-in for Minecraft's Projectile (not served here): an owner, shooting by rotation and hit dispatch.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { cachedOwner = owner; ownerUUID = owner == null ? null : owner.m_20148_(); }
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        if (ownerUUID == null) return null;
        for (Entity e : f_19853_.entities) if (ownerUUID.equals(e.m_20148_()) && !e.m_213877_()) return cachedOwner = e;
        return null;
    }
    public boolean m_150171_(Entity entity) { return entity != null && entity.m_20148_().equals(ownerUUID); }
    /**
     * Here the owner can never be hit, while Minecraft's Projectile can hit its owner once it has
     * left the owner's box.
     */
    protected boolean canHitEntity(Entity target) { return !target.m_5833_() && target.m_6084_() && target.m_6087_() && !m_150171_(target); }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275D * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_()
                .m_82520_((f_19796_.m_188500_() - f_19796_.m_188500_()) * spread, (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread, (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread)
                .m_82490_(velocity);
        m_20256_(v);
        faceMotion(v);
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        shoot(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.onGround() ? 0.0D : m.f_82480_, m.f_82481_));
    }
    protected void faceMotion(Vec3 v) {
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
    }

    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) hit);
    }
    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}

    @Override
    protected void m_7380_(CompoundTag tag) {
        // The owner is saved as two long tags, OwnerMost and OwnerLeast, while Minecraft saves it
        // as one UUID tag named Owner.
        if (ownerUUID != null) { tag.m_128356_("OwnerMost", ownerUUID.getMostSignificantBits()); tag.m_128356_("OwnerLeast", ownerUUID.getLeastSignificantBits()); }
    }
    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("OwnerMost")) { ownerUUID = new UUID(tag.m_128454_("OwnerMost"), tag.m_128454_("OwnerLeast")); cachedOwner = null; }
    }
    @Override protected void m_8097_() {}
}
