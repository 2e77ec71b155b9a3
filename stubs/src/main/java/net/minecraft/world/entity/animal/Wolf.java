// Stand-in for Minecraft's Wolf (not served here): gets wet in water or rain, shakes dry on land (fields the mod reads by reflection).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Wolf extends Animal {
    public boolean isWet;
    public boolean isShaking;
    public float shakeAnim;
    public float shakeAnimO;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    @Override public Wolf m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.WOLF.m_20615_(level); }

    /**
     * In Minecraft the wolf must be on the ground and not pathfinding before it starts shaking;
     * here neither is needed, and no shake sound plays.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_20071_()) {
            isWet = true;
            if (isShaking && !f_19853_.f_46443_) f_19853_.m_7605_(this, (byte) 56);
            stopShaking();
        } else if (isWet && !isShaking && !f_19853_.f_46443_) {
            isShaking = true;
            shakeAnim = shakeAnimO = 0.0F;
            f_19853_.m_7605_(this, (byte) 8);
        }
        if (isShaking) {
            shakeAnimO = shakeAnim;
            shakeAnim += 0.05F;
            if (shakeAnimO >= 2.0F) { isWet = false; stopShaking(); }
        }
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == 8) { isShaking = true; shakeAnim = shakeAnimO = 0.0F; }
        else if (id == 56) stopShaking();
    }

    private void stopShaking() { isShaking = false; shakeAnim = shakeAnimO = 0.0F; }
}
