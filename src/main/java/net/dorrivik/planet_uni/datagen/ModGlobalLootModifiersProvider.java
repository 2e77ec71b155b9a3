/*
 * Generates global loot modifier entries under "planet_uni". start() registers two named
 * AddItemModifier entries. Each one is gated by a single LootTableIdCondition that matches one
 * chest loot table and adds one mod item.
 */
package net.dorrivik.planet_uni.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.dorrivik.planet_uni.datagen.loot.AddItemModifier;
import net.dorrivik.planet_uni.item.ModItems;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "planet_uni");
    }

    @Override
    protected void start() {
        // The string becomes the modifier's name. The one-argument ResourceLocation falls back to
        // the minecraft namespace, so it matches the vanilla chest table.
        add("anti_ingot_from_jungle_temples", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/jungle_temple")).m_6409_()
        }, ModItems.ANTI_INGOT.get()));

        add("anti_nugget_from_buried_treasures", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/buried_treasure")).m_6409_()
        }, ModItems.ANTI_NUGGET.get()));
    }
}
