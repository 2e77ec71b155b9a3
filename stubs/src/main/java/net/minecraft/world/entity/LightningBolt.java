// Stand-in for Minecraft's LightningBolt (not served here): a bolt with a seed, cause and damage that strikes nearby entities.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public long f_20859_;
    private boolean visualOnly;
    private ServerPlayer cause;
    private float damage = 5.0F;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        this.f_20859_ = this.f_19796_.m_188505_();
    }

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }
    public void m_20879_(ServerPlayer cause) { this.cause = cause; }
    public ServerPlayer m_20870_() { return cause; }
    public float getDamage() { return damage; }
    public void setDamage(float damage) { this.damage = damage; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Entities in reach are struck once, on the first tick, and this stub lights no fire and
        // plays no thunder, unlike Minecraft's bolt.
        if (f_19797_ == 1 && !visualOnly && f_19853_ instanceof ServerLevel level) {
            for (Entity e : level.m_6249_(this, m_20191_().m_82377_(3.0D, 6.0D, 3.0D), Entity::m_6084_)) e.m_8038_(level, this);
        }
        if (f_19797_ >= 3) m_146870_();
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
