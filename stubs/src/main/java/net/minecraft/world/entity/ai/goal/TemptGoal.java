// Stand-in for Minecraft's TemptGoal (not served here): follows a nearby player holding one of the tempting items.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public final Ingredient items;
    public final boolean canScare;
    protected Player player;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob; this.speedModifier = speedModifier; this.items = items; this.canScare = canScare;
    }

    public boolean shouldFollow(Player player) { return items.test(player.getMainHandItem()) || items.test(player.getOffhandItem()); }

    @Override
    public boolean canUse() {
        player = mob.m_9236_().m_45930_(mob, 10.0D);
        return player != null && shouldFollow(player);
    }

    @Override public void tick() { if (player != null) mob.m_21573_().m_26519_(player.m_20185_(), player.m_20186_(), player.m_20189_(), speedModifier); }
}
