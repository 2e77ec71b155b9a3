/*
 * Boat entity that keeps all Boat behaviour and only overrides m_38369_ to return the
 * OLCULUMUS_BOAT item from ModItems.
 */
package net.dorrivik.planet_uni.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.dorrivik.planet_uni.item.ModItems;

public class OlculumusBoat extends Boat {

    public OlculumusBoat(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public Item m_38369_() {
        return ModItems.OLCULUMUS_BOAT.get();
    }
}
