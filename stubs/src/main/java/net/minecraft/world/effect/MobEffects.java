// Stand-in for Minecraft's MobEffects (not served here): the vanilla effects the mod names, registered under minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class MobEffects {
    public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
        @Override public void m_6742_(LivingEntity entity, int amplifier) { if (entity.m_21223_() < entity.getMaxHealth()) entity.heal(1.0F); }
        @Override public boolean m_6584_(int duration, int amplifier) { int interval = 50 >> amplifier; return interval <= 0 || duration % interval == 0; }
    });
    public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 14981690));
    public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 2039713));
    public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989) {
        @Override public void addAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) { entity.setAbsorptionAmount(entity.m_6103_() + 4 * (amplifier + 1)); }
        @Override public void removeAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) { entity.setAbsorptionAmount(Math.max(0.0F, entity.m_6103_() - 4 * (amplifier + 1))); }
    });

    private static MobEffect register(String name, MobEffect effect) {
        ((ForgeRegistry<MobEffect>) ForgeRegistries.MOB_EFFECTS).register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
