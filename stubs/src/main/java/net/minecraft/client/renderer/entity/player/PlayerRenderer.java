// Stand-in for Minecraft's PlayerRenderer (not served here): the player renderer of one skin model (wide or slim).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(PlayerModel.createLayer().m_171564_()), 0.5F);
    }

    @Override public ResourceLocation m_5478_(AbstractClientPlayer player) { return player.getSkinTextureLocation(); }
}
