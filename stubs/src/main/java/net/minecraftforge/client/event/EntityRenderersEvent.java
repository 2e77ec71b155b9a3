// Stand-in for Forge's EntityRenderersEvent (not served here): layer definitions into the client's model set; layers added to built renderers.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            // Calls the supplier at once and puts the result straight into the client's model set;
            // Forge stores the supplier and builds layers when models load.
            LayerDefinition definition = supplier.get();
            definitions.put(layer, definition);
            Minecraft.m_91087_().m_167973_().register(layer, definition);
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final EntityRenderDispatcher dispatcher;

        public AddLayers(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }

        public Set<String> getSkins() { return dispatcher.playerRenderers.keySet(); }
        public PlayerRenderer getSkin(String skinName) { return dispatcher.playerRenderers.get(skinName); }
    }
}
