// Stand-in for Forge's ForgeRegistries (not served here): the registries the mod names, and Forge's own registry keys.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Names only seven vanilla registries and two Forge keys, while Forge's class names many more.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(key("minecraft", "block"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(key("minecraft", "item"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(key("minecraft", "entity_type"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(key("minecraft", "block_entity_type"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(key("minecraft", "sound_event"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(key("minecraft", "mob_effect"));
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.of(key("minecraft", "enchantment"));

    private static <T> ResourceKey<Registry<T>> key(String namespace, String path) { return ResourceKey.m_135788_(new ResourceLocation(namespace, path)); }

    public static final class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("forge", "global_loot_modifier_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("forge", "biome_modifier");

        private Keys() {}
    }
}
