// Stand-in for Minecraft's Minecraft (not served here): the one in-process client with its level, player, particles, renderers and models.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static boolean fancyGraphics = true;
    public static boolean shaderTransparency;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public ParticleEngine f_91061_ = new ParticleEngine();
    public GameRenderer f_91063_ = new GameRenderer();
    public MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    public Gui f_91065_ = new ForgeGui(this);
    public final Camera camera = new Camera();
    public final EntityModelSet entityModels = new EntityModelSet();
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Both flags come from static fields a test sets; Minecraft derives them from the graphics
     * mode option.
     */
    public static boolean m_91085_() { return shaderTransparency; }
    public static boolean m_91405_() { return fancyGraphics; }

    public EntityModelSet m_167973_() { return entityModels; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public void reloadRenderers() {
        entityRenderDispatcher.reload(entityModels);
        blockEntityRenderDispatcher.reload(entityModels);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        f_91065_.tick();
        // Particles tick here even with no level; Minecraft ticks them only while a level is
        // loaded and the game is not paused.
        if (f_91061_ != null) f_91061_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
