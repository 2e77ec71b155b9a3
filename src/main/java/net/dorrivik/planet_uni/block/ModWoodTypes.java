/*
 * Holds the mod's single wood type, named "planet_uni:olculumus" with BlockSetType.f_271198_ and
 * passed through WoodType.m_61844_ for the sign blocks.
 */
package net.dorrivik.planet_uni.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public final class ModWoodTypes {
    private ModWoodTypes() {}

    public static final WoodType OLCULUMUS = WoodType.m_61844_(new WoodType("planet_uni:olculumus", BlockSetType.f_271198_));
}
