// Stand-in for Minecraft's MobEffect (not served here): attribute modifiers and a tick hook.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    /**
     * Category and colour are ignored; Minecraft stores both.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    /**
     * Does nothing here, and m_6584_ never asks for a tick, so regeneration and poison never act,
     * unlike in Minecraft.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void addAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attribute, m) -> {
            AttributeInstance i = map.getInstance(attribute);
            if (i == null) return;
            i.removeModifier(m.getId());
            i.addTransientModifier(new AttributeModifier(m.getId(), m.getName() + " " + amplifier, m.getAmount() * (amplifier + 1), m.getOperation()));
        });
    }
    public void removeAttributeModifiers(LivingEntity entity, AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attribute, m) -> {
            AttributeInstance i = map.getInstance(attribute);
            if (i != null) i.removeModifier(m.getId());
        });
    }

    @Override public String toString() {
        Object key = net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(this);
        return key != null ? "effect." + key : getClass().getSimpleName();
    }
}
