// Stand-in for Minecraft's DamageSources (not served here): builds the damage sources of one level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DamageSources {
    private final Level level;

    public DamageSources(Level level) { this.level = level; }

    public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC); }
    public DamageSource m_269425_() { return new DamageSource(DamageTypes.MAGIC); }
    public DamageSource m_269483_() { return new DamageSource(DamageTypes.DRY_OUT); }
    public DamageSource m_269548_() { return new DamageSource(DamageTypes.LIGHTNING_BOLT); }
    public DamageSource onFire() { return new DamageSource(DamageTypes.ON_FIRE); }
    public DamageSource fellOutOfWorld() { return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD); }
    /**
     * This method and arrow both ignore their first argument; Minecraft keeps it as the direct
     * entity.
     */
    public DamageSource m_269525_(Entity trident, Entity owner) { return new DamageSource(DamageTypes.TRIDENT, owner); }
    public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource(DamageTypes.ARROW, owner); }
}
