/*
 * A lightning bolt subclass that adds nothing; ModEntities registers it as its own red_lightning
 * entity type.
 */
package net.dorrivik.planet_uni.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

public class RedLightningBolt extends LightningBolt {
    public RedLightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

}
