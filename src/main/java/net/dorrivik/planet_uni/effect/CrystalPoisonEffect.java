/*
 * A harmful mob effect that attaches a fixed attribute modifier when it is constructed and, on
 * ticks chosen by m_6584_, applies 1.0 damage through m_6742_.
 */
package net.dorrivik.planet_uni.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class CrystalPoisonEffect extends MobEffect {

    public CrystalPoisonEffect() {
        super(MobEffectCategory.HARMFUL, 6223492);

        // MULTIPLY_TOTAL with -0.30 leaves 70% of the attribute's value, for example 0.1 becomes
        // 0.07; the fixed UUID string keeps the modifier's identity stable.
        this.m_19472_(Attributes.f_22279_, "0F6D09F7-DBE8-47A3-9F67-55052EF61552", -0.30, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity.m_21223_() > 1.0F) {
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269425_(), 1.0F);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Each amplifier step halves the interval: 0 gives 25, 1 gives 12, 2 gives 6, 4 gives 1;
        // from 5 up the shift yields 0, so every tick qualifies.
        int interval = 25 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }
}
