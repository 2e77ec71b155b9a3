/*
 * Creates the ANTI tool tier and registers it with Forge's tier sorting under
 * planet_uni:anti_ingot, ordered after IRON and before DIAMOND. The ForgeTier carries level 1, 290
 * uses, speed 6.5, attack bonus 2.0 and enchantability 16. It also takes the NEEDS_ANTI_TOOL block
 * tag and an ANTI_INGOT repair ingredient that is built only when needed.
 */
package net.dorrivik.planet_uni.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;
import net.dorrivik.planet_uni.util.ModTags;

public class ModToolTiers {
    public static final Tier ANTI = TierSortingRegistry.registerTier(
            new ForgeTier(1, 290, 6.5f, 2.0f, 16, ModTags.Blocks.NEEDS_ANTI_TOOL,
                    () -> Ingredient.m_43929_(ModItems.ANTI_INGOT.get())),
            new ResourceLocation("planet_uni", "anti_ingot"), List.of(Tiers.IRON), List.of(Tiers.DIAMOND));
}
