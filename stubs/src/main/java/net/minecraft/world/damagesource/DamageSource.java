// Stand-in for Minecraft's DamageSource (not served here): a damage type with the causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    private final Entity causingEntity;

    public DamageSource(DamageType type, Entity causingEntity) { this.type = type; this.causingEntity = causingEntity; }
    public DamageSource(DamageType type) { this(type, null); }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }
    public Entity m_7639_() { return causingEntity; }
    @Override public String toString() { return "DamageSource (" + type.msgId() + ")"; }
}
