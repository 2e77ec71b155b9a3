/*
 * Boots the example host and checks that the mod's registration reached each place it should. It
 * checks the per-registry entry counts under planet_uni, the Bensar attributes and spawn
 * placement, the potted coscosmias link in the vanilla flower pot, and the message count on the
 * network channel.
 */
package net.dorrivik.planet_uni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import host.ExampleHost;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.network.ModNetworking;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void bootRegistersEverythingUnderPlanetUni() {
        ExampleHost.boot();
        Map<String, Long> counts = new java.util.HashMap<>();
        for (ForgeRegistry<?> registry : ForgeRegistry.registries()) {
            // Counts are keyed by the m_135815_ part of the registry name. Registries with no
            // planet_uni ids are left out, so counts.get returns null for them.
            long n = registry.getKeys().stream().filter(id -> id.m_135827_().equals("planet_uni")).count();
            if (n > 0) {
                counts.put(registry.getRegistryName().m_135815_(), n);
            }
        }
        // Worldgen data registries fill only when a test loads them, so only the mod's registers count here.
        Map<String, Long> expected = Map.ofEntries(Map.entry("block", 38L), Map.entry("item", 56L), Map.entry("block_entity_type", 2L),
                Map.entry("entity_type", 6L), Map.entry("mob_effect", 1L), Map.entry("enchantment", 1L),
                Map.entry("sound_event", 1L), Map.entry("worldgen/feature", 1L), Map.entry("worldgen/trunk_placer_type", 1L),
                Map.entry("creative_mode_tab", 1L), Map.entry("global_loot_modifier_serializers", 1L));
        // Only the expected registries are compared. An extra registry in counts passes, while a
        // missing one fails as null against its count.
        expected.forEach((registry, count) -> assertEquals(count, counts.get(registry), registry));
        assertTrue(DefaultAttributes.SUPPLIERS.containsKey(ModEntities.BENSAR.get()));
        assertTrue(ExampleHost.spawnPlacements.getPlacements().containsKey(ModEntities.BENSAR.get()));
        assertEquals(ModBlocks.POTTED_COSCOSMIAS.get(), ((FlowerPotBlock) Blocks.f_50276_).potFor(ModBlocks.COSCOSMIAS.get()));
        assertEquals(2, ModNetworking.CHANNEL.getMessages().size());
    }
}
