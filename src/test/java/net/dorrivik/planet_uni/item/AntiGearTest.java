/*
 * Checks the anti tool tier and the anti gear from ModItems. It looks at where the tier sits in
 * Forge's sorted tier list and at the tag it reports. Then, for five tools and four armour pieces,
 * it checks that the anti ingot repairs each one (m_6832_) and collects a short stat string per
 * item. All the strings are compared at the end against one ordered list.
 */
package net.dorrivik.planet_uni.item;

import static net.dorrivik.planet_uni.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import host.ExampleHost;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.TierSortingRegistry;
import org.junit.jupiter.api.Test;

class AntiGearTest {
    @Test
    void theAntiTierSortsBetweenIronAndDiamondAndTheGearRepairsHitsAndWearsAsModItemsGivesIt() {
        ExampleHost.boot();
        var tiers = TierSortingRegistry.getSortedTiers();
        int anti = tiers.indexOf(ModToolTiers.ANTI);
        // If ANTI were first or last in the list, or missing so that indexOf returns -1, these get
        // calls would throw before the comparison ran.
        assertEquals(List.of(Tiers.IRON, Tiers.DIAMOND), List.of(tiers.get(anti - 1), tiers.get(anti + 1)));
        assertSame(net.dorrivik.planet_uni.util.ModTags.Blocks.NEEDS_ANTI_TOOL, ModToolTiers.ANTI.getTag());
        ItemStack ingot = new ItemStack(ANTI_INGOT.get());
        List<String> found = new ArrayList<>();
        for (var tool : List.of(ANTI_SWORD, ANTI_PICKAXE, ANTI_AXE, ANTI_SHOVEL, ANTI_HOE)) {
            // A new stack of the tool itself is the item being repaired, and the ingot is the
            // repair material.
            assertTrue(tool.get().m_6832_(new ItemStack(tool.get()), ingot));
            var modifiers = tool.get().m_7167_(EquipmentSlot.MAINHAND);
            // Adds 1 and 4 to the first modifier amount of each attribute. For example, the
            // sword's expected "6.0 1.6" needs amounts of 5.0 and -2.4.
            found.add(String.format(Locale.ROOT, "%.1f %.1f", 1 + modifiers.get(Attributes.f_22281_).iterator().next().getAmount(),
                    4 + modifiers.get(Attributes.f_22283_).iterator().next().getAmount()));
        }
        for (var piece : List.of(ANTI_HELMET, ANTI_CHESTPLATE, ANTI_LEGGINGS, ANTI_BOOTS)) {
            var armour = (ArmorItem) piece.get();
            assertTrue(armour.m_6832_(new ItemStack(armour), ingot));
            // Records m_41462_ and m_40404_ as "a/b", one string per piece, in helmet, chestplate,
            // leggings, boots order.
            found.add(armour.m_41462_() + "/" + armour.m_40404_());
        }
        // The first five entries follow the tool loop order (sword, pickaxe, axe, shovel, hoe) and
        // the last four follow the armour loop, so reordering either loop breaks this list.
        assertEquals(List.of("6.0 1.6", "4.0 1.2", "9.0 0.9", "4.5 1.0", "1.0 3.0", "275/3", "400/7", "375/5", "325/2"), found);
    }
}
