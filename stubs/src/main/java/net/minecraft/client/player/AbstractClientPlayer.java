// Stand-in for Minecraft's AbstractClientPlayer (not served here): a player seen on the client, with its skin texture.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public ResourceLocation skinTexture = new ResourceLocation("textures/entity/player/wide/steve.png");

    protected AbstractClientPlayer(ClientLevel level) { super(level); }

    public ResourceLocation getSkinTextureLocation() { return skinTexture; }
}
