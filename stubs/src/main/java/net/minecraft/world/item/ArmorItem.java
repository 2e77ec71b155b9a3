// Stand-in for Minecraft's ArmorItem (not served here): a piece of armour of a material, worn in its type's slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item implements Equipable {
    protected final ArmorItem.Type f_265916_;
    protected final ArmorMaterial f_40467_;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40467_ = material;
        this.f_265916_ = type;
    }

    /**
     * No attribute modifiers are overridden here, so worn armour adds no armour or toughness,
     * unlike Minecraft's ArmorItem.
     */
    public int m_40404_() { return f_40467_.m_7366_(f_265916_); }
    @Override public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }
    @Override public int m_6473_() { return f_40467_.m_6646_(); }
    @Override public boolean m_6832_(ItemStack stack, ItemStack repair) { return f_40467_.m_6230_().test(repair); }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) { this.slot = slot; this.name = name; }

        public EquipmentSlot m_266308_() { return slot; }
    }
}
