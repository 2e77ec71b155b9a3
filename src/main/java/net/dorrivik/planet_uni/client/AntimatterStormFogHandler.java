/*
 * Only in the overworld and while a storm is active, blends the fog colour toward a dark red
 * (0.09, 0.002, 0.002) by the storm intensity at the current partial tick.
 */
package net.dorrivik.planet_uni.client;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class AntimatterStormFogHandler {
    private AntimatterStormFogHandler() {
    }

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91073_.m_46472_() != Level.f_46428_) {
            return;
        }

        if (!AntimatterStormClient.isActive()) {
            return;
        }

        float storm = AntimatterStormClient.getIntensity((float) event.getPartialTick());
        // Skips near-zero intensity so the fog is only changed when the storm is actually visible.
        if (storm <= 0.001f) {
            return;
        }

        // Lerps from the event's colour at intensity 0 to the storm colour at 1; at storm 0.5, a
        // red of 0.7 becomes 0.7 + 0.5 × (0.09 − 0.7) = 0.395.
        float red = Mth.m_14179_(storm, event.getRed(), 0.09f);
        float green = Mth.m_14179_(storm, event.getGreen(), 0.002f);
        float blue = Mth.m_14179_(storm, event.getBlue(), 0.002f);
        event.setRed(red);
        event.setGreen(green);
        event.setBlue(blue);
    }
}
