// Stand-in for Minecraft's DamageTypes (not served here): the damage types the mod's sources use, with their tags.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;

public final class DamageTypes {
    public static final DamageType GENERIC = new DamageType("generic");
    public static final DamageType MAGIC = new DamageType("magic");
    public static final DamageType DRY_OUT = new DamageType("dryout");
    public static final DamageType LIGHTNING_BOLT = new DamageType("lightningBolt");
    public static final DamageType ON_FIRE = new DamageType("onFire");
    public static final DamageType TRIDENT = new DamageType("trident");
    public static final DamageType ARROW = new DamageType("arrow");
    public static final DamageType FELL_OUT_OF_WORLD = new DamageType("outOfWorld", DamageTypeTags.f_268738_);
}
