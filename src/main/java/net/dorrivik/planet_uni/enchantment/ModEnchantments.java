/*
 * Holds the deferred registry for this mod's enchantments under the planet_uni namespace; register
 * attaches it to the mod event bus, after which REBOUND can be resolved.
 */
package net.dorrivik.planet_uni.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "planet_uni");

    /**
     * ReboundEnchantment::new is supplied lazily, so no instance exists until registration runs.
     */
    public static final RegistryObject<Enchantment> REBOUND =
            ENCHANTMENTS.register("rebound", ReboundEnchantment::new);

    private ModEnchantments() {
    }

    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
