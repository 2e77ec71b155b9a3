/*
 * Defines one armor material, ANTI, as an enum constant whose getters return the values stored by
 * the constructor. Durability is worked out per piece from a shared base table. perType builds an
 * EnumMap in helmet, chestplate, leggings, boots order, and both the base durabilities and the
 * per-piece defence are built with it.
 */
package net.dorrivik.planet_uni.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Ranked like ModToolTiers.ANTI: above iron and below diamond in durability and toughness. In
 * defence the helmet and chestplate are one point above iron's, the leggings and boots equal to
 * iron's. The repair supplier delays ANTI_INGOT.get() until items are registered.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    ANTI("anti", 25, perType(3, 7, 5, 2), 16, SoundEvents.f_11677_, 1.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.ANTI_INGOT.get()));

    /**
     * Durability per piece before the multiplier, as vanilla materials use it.
     */
    private static final EnumMap<ArmorItem.Type, Integer> BASE_DURABILITY = perType(11, 16, 15, 13);

    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionAmounts,
                      int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance,
                      Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    private static EnumMap<ArmorItem.Type, Integer> perType(int helmet, int chestplate, int leggings, int boots) {
        EnumMap<ArmorItem.Type, Integer> map = new EnumMap<>(ArmorItem.Type.class);
        map.put(ArmorItem.Type.HELMET, helmet);
        map.put(ArmorItem.Type.CHESTPLATE, chestplate);
        map.put(ArmorItem.Type.LEGGINGS, leggings);
        map.put(ArmorItem.Type.BOOTS, boots);
        return map;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base times multiplier: for ANTI the helmet gets 11*25=275, the chestplate 400, the
        // leggings 375 and the boots 325. BASE_DURABILITY is initialized after the ANTI constant,
        // so it may be read only at call time, as here, and never from the constructor.
        return BASE_DURABILITY.get(type) * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Reads the map given for ANTI: a helmet gets 3 and boots get 2.
        return protectionAmounts.get(type);
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs again on each call, so ANTI_INGOT is looked up only when a repair
        // ingredient is asked for.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixed with the mod namespace, so ANTI's name is planet_uni:anti.
        return "planet_uni:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
