/*
 * Registers one creative tab through a DeferredRegister, and register(eventBus) must be called for
 * the tab to be created. Its display lambda runs when the tab contents are built. It lists every
 * registered item whose key namespace is planet_uni, sorted by name, and then adds one
 * ModEnchantments.REBOUND book at level 1. The icon supplier builds a TOTEM_OF_UNICODE stack only
 * when it is called, so the item must be registered before the tab is shown.
 */
package net.dorrivik.planet_uni.item;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.enchantment.ModEnchantments;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "planet_uni");

    public static final RegistryObject<CreativeModeTab> PLANET_UNI_TAB = CREATIVE_MODE_TABS.register("planet_uni", () ->
        CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.planet_uni"))
                .m_257737_(() -> new ItemStack(ModItems.TOTEM_OF_UNICODE.get()))
                .withTabsBefore(CreativeModeTabs.f_256731_)
                .m_257501_((parameters, output) -> {

                    // All items of this mod, sorted by registry path
                    ForgeRegistries.ITEMS.getEntries()
                            .stream()
                            .filter(entry -> entry.getKey().m_135782_().m_135827_().equals("planet_uni"))
                            .map(Map.Entry::getValue)
                            .sorted(Comparator.comparing(item -> ForgeRegistries.ITEMS.getKey(item).m_135815_()))
                            .forEach(output::m_246326_);


                    // The book is added after the sorted stream, so it always appears after every
                    // item.
                    output.m_246342_(EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.REBOUND.get(), 1)));
                }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
