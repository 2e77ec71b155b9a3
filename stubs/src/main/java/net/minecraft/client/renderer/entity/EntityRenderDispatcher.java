// Stand-in for Minecraft's EntityRenderDispatcher (not served here): the built entity and player-skin renderers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>();

    public void reload(EntityModelSet models) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        renderers.clear();
        renderers.putAll(EntityRenderers.createEntityRenderers(context));
        playerRenderers.clear();
        playerRenderers.putAll(EntityRenderers.createPlayerRenderers(context));
    }

    /**
     * Minecraft sends players to playerRenderers by skin model, but here players too are looked up
     * by type.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.m_6095_()); }
}
