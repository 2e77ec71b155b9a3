// Stand-in for Minecraft's Goal (not served here): one behaviour a mob's goal selector holds.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
