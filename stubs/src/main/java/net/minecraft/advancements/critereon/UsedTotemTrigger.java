// Stand-in for Minecraft's UsedTotemTrigger (not served here): records each (player, totem stack) it is triggered with.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger {
    public record Use(ServerPlayer player, ItemStack stack) {}

    public final List<Use> triggered = new ArrayList<>();

    public void m_74431_(ServerPlayer player, ItemStack stack) { triggered.add(new Use(player, stack)); }
}
