// Stand-in for Minecraft's MultiPlayerGameMode (not served here): whether the local player's game mode lets it be hurt.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public boolean canHurtPlayer = true;

    public boolean m_105205_() { return canHurtPlayer; }
}
