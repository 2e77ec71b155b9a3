/*
 * A lightning bolt subclass that adds nothing; ModEntities registers it as its own
 * purple_lightning entity type.
 */
package net.dorrivik.planet_uni.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

public class PurpleLightningBolt extends LightningBolt {
    public PurpleLightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }
}
