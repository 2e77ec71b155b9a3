/*
 * Holds a Forge deferred register of world features for planet_uni with one custom feature, which
 * is created only once register() attaches the register to the mod event bus.
 */
package net.dorrivik.planet_uni.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.worldgen.feature.BorockWithRondStoneFeature;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.f_256833_, "planet_uni");

    /**
     * The supplier runs during registration. Calling get() on this object works only after that,
     * which ModConfiguredFeatures depends on.
     */
    public static final RegistryObject<Feature<OreConfiguration>> BOROCK_WITH_ROND_STONE =
            FEATURES.register("borock_with_rond_stone", () -> new BorockWithRondStoneFeature(OreConfiguration.f_67837_));

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }

}
