/*
 * Registers the trunk placer type for Olculumus trees under the planet_uni namespace. It pairs the
 * registry name with OlculumusTrunkPlacer.CODEC so that configured tree features can read and
 * write that placer.
 */
package net.dorrivik.planet_uni.worldgen.tree;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.worldgen.tree.custom.OlculumusTrunkPlacer;

public class ModTrunkPlacerTypes {
    public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACER =
            DeferredRegister.create(Registries.f_256963_, "planet_uni");

    public static final RegistryObject<TrunkPlacerType<OlculumusTrunkPlacer>> OLCULUMUS_TRUNK_PLACER =
            TRUNK_PLACER.register("olculumus_trunk_placer", () -> new TrunkPlacerType<>(OlculumusTrunkPlacer.CODEC));

    /**
     * This must be called with the mod event bus during setup; until then the registry object
     * holds no value.
     */
    public static void register(IEventBus eventBus) {
        TRUNK_PLACER.register(eventBus);
    }
}
