// Stand-in for Minecraft's BreedGoal (not served here): an animal in love finds a partner of its class and breeds.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public final Animal animal;
    public final double speedModifier;
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; }

    @Override
    public boolean canUse() {
        if (!animal.isInLove()) return false;
        partner = null;
        double best = Double.MAX_VALUE;
        for (Animal other : animal.m_9236_().m_45976_(animal.getClass(), animal.m_20191_().m_82400_(8.0D))) {
            if (animal.canMate(other) && animal.m_20280_(other) < best) { partner = other; best = animal.m_20280_(other); }
        }
        return partner != null;
    }

    @Override
    public void tick() {
        if (++loveTime >= 60 && partner != null && animal.m_20280_(partner) < 9.0D && animal.m_9236_() instanceof ServerLevel level) {
            animal.spawnChildFromBreeding(level, partner);
            loveTime = 0;
        }
    }
}
