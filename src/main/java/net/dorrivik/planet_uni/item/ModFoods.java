/*
 * Holds three food property sets, built once at class load and handed to the item properties in
 * ModItems. The two meat entries add m_38757_ to the builder chain and the fruit does not.
 */
package net.dorrivik.planet_uni.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties UNI_FRUIT = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(0.3f).m_38767_();


    public static final FoodProperties RAW_BENSAR_MEAT = new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3f).m_38757_()
            .m_38767_();

    public static final FoodProperties COOKED_BENSAR_MEAT = new FoodProperties.Builder()
            .m_38760_(8).m_38758_(0.8f).m_38757_()
            .m_38767_();

}
