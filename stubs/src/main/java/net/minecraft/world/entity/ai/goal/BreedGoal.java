// Stand-in for Minecraft's BreedGoal (not served here): an animal in love finds a partner of its class and breeds.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public final Animal animal;

    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; }
}
