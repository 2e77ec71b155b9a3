// Stand-in for Forge's SleepingTimeCheckEvent (not served here): asks whether a player may sleep now; ALLOW/DENY override the default.
package net.minecraftforge.event.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class SleepingTimeCheckEvent extends PlayerEvent {
    public SleepingTimeCheckEvent(Player player, Optional<BlockPos> sleepingLocation) { super(player); }
}
