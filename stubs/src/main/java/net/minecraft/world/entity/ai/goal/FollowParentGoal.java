// Stand-in for Minecraft's FollowParentGoal (not served here): a baby follows an adult of its class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public final Animal animal;

    public FollowParentGoal(Animal animal, double speedModifier) { this.animal = animal; }
}
