/*
 * Declares the mod's sound events in a deferred register under the planet_uni namespace. register
 * attaches that register to the given event bus so the entries get created at registry time.
 */
package net.dorrivik.planet_uni.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "planet_uni");
    /**
     * The registry name and the ResourceLocation passed to the factory use the same id,
     * item.iklwa_air_swing. Changing one without the other makes them disagree.
     */
    public static final RegistryObject<SoundEvent> IKLWA_AIR_SWING = SOUND_EVENTS.register("item.iklwa_air_swing",
            () -> SoundEvent.m_262824_(new ResourceLocation("planet_uni", "item.iklwa_air_swing")));

    private ModSounds() {
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
