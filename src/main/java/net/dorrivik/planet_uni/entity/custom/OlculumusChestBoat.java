/*
 * ChestBoat variant that keeps all inherited behaviour and only overrides m_38369_ to return the
 * OLCULUMUS_CHEST_BOAT item from ModItems.
 */
package net.dorrivik.planet_uni.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.dorrivik.planet_uni.item.ModItems;

public class OlculumusChestBoat extends ChestBoat {
    public OlculumusChestBoat(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public Item m_38369_() {
        return ModItems.OLCULUMUS_CHEST_BOAT.get();
    }

}
