/*
 * Holds the deferred registry for this mod's mob effects under the planet_uni namespace; register
 * must be handed the mod event bus before CRYSTAL_POISON can be created and resolved.
 */
package net.dorrivik.planet_uni.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "planet_uni");

    /**
     * The constructor reference runs at registry time, so CRYSTAL_POISON.get() only works after
     * the bus has fired registration.
     */
    public static final RegistryObject<MobEffect> CRYSTAL_POISON =
            MOB_EFFECTS.register("crystal_poison", CrystalPoisonEffect::new);

    private ModEffects() {
    }

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
