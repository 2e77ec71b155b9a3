// Stand-in for Minecraft's ServerPlayer (not served here): a player in a ServerLevel of a MinecraftServer.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; }

    @Override public MinecraftServer m_20194_() { return server; }
}
