/*
 * Checks creative tab contents after the host boots. Vanilla tabs are read from the host's
 * tabContents map. The mod tab's display items are built with m_269498_ and then read from
 * m_261235_. paths maps each stack to the path part of its item's registry key, so order can be
 * compared as a list of strings.
 */
package net.dorrivik.planet_uni.item;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CreativeTabsTest {
    static List<String> paths(Collection<ItemStack> stacks) {
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void vanillaTabsGetTheModEntriesInCallOrderAndAnItemMayBeUnderTwoTabs() {
        boot();
        // This exact order is expected, with the chest boat last, matching the order in which the
        // entries were added to that tab.
        assertEquals(List.of("olculumus_button", "olculumus_pressure_plate", "olculumus_fence_gate", "olculumus_door",
                "olculumus_trapdoor", "olculumus_chest_boat"), paths(tabContents.get(CreativeModeTabs.f_257028_)));
        // The chest boat also appears at index 5 of a second vanilla tab, so one item can be
        // listed under two tabs.
        assertEquals("olculumus_chest_boat", paths(tabContents.get(CreativeModeTabs.f_256869_)).get(5));
    }

    @Test
    void theModTabListsEveryModItemSortedByPathThenTheReboundBook() {
        boot();
        CreativeModeTab tab = ModCreativeModeTabs.PLANET_UNI_TAB.get();
        // The contents are built before they are read from m_261235_ on the next line.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        List<ItemStack> shown = new ArrayList<>(tab.m_261235_());
        // Takes the enchanted book out at index 56. What remains must equal every ModItems entry
        // sorted by path, so exactly 56 items come before the book.
        ItemStack book = shown.remove(56);
        assertEquals(ModItems.ITEMS.getEntries().stream().map(item -> item.getId().m_135815_()).sorted().toList(), paths(shown));
        // The book's stored list is expected to hold 1 under the key planet_uni:rebound.
        assertEquals(1, EnchantedBookItem.m_41163_(book).m_128451_("planet_uni:rebound"));
        assertEquals(ModItems.TOTEM_OF_UNICODE.get(), tab.m_40787_().m_41720_());
    }
}
