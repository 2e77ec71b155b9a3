/*
 * Draws the health row in green while the player has the crystal poison effect, replacing the
 * normal health overlay for that frame. onOverlayPre filters for the health overlay, and it
 * updates a small blink-and-lag state held in static fields on every health render, even without
 * the effect. Only then does it cancel the normal drawing, work out the layout and hand off to
 * renderHearts. renderHearts draws each heart slot, and renderGreenHeart fills the health slots
 * with the mod's own full or half textures.
 */
package net.dorrivik.planet_uni.client;

import java.util.UUID;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorrivik.planet_uni.effect.ModEffects;

@Mod.EventBusSubscriber(modid = "planet_uni", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CrystalPoisonHeartOverlay {
    private static final ResourceLocation GUI_ICONS = new ResourceLocation("textures/gui/icons.png");
    private static final ResourceLocation FULL_HEART = new ResourceLocation("planet_uni", "textures/gui/crystal_poison_full_heart.png");
    private static final ResourceLocation HALF_HEART = new ResourceLocation("planet_uni", "textures/gui/crystal_poison_half_heart.png");
    private static final ResourceLocation BLINKING_FULL_HEART = new ResourceLocation("planet_uni", "textures/gui/crystal_poison_full_heart_blinking.png");
    private static final ResourceLocation BLINKING_HALF_HEART = new ResourceLocation("planet_uni", "textures/gui/crystal_poison_half_heart_blinking.png");
    /**
     * The static fields hold state for one player, identified by UUID; a null value forces a full
     * reset on the next render.
     */
    private static UUID trackedPlayer;
    private static int lastHealth;
    /**
     * Health as it was before recent changes; it catches up to the real value only after a quiet
     * period, so a loss can still be shown as blinking hearts.
     */
    private static int displayHealth;
    private static long lastHealthTime;
    /**
     * GUI tick count until which hearts blink; zero means no blink.
     */
    private static long healthBlinkTime;

    private CrystalPoisonHeartOverlay() {
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onOverlayPre(RenderGuiOverlayEvent.Pre event) {
        // Only the health overlay is handled; every other overlay passes through untouched.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.PLAYER_HEALTH.id())) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91072_ == null || !minecraft.f_91072_.m_105205_()) {
            // Clearing the tracked player makes the next valid render reinitialise all health
            // state rather than blink from stale values.
            trackedPlayer = null;
            return;
        }

        int guiTicks = minecraft.f_91065_.m_93079_();
        int health = Mth.m_14167_(player.m_21223_());
        // Health is tracked before the effect check so the state stays current and the overlay
        // does not blink on the frame the effect is applied.
        updateHealthState(player, health, guiTicks);

        if (!player.m_21023_(ModEffects.CRYSTAL_POISON.get())) {
            return;
        }

        // The normal hearts are drawn only when the effect is absent; with it, this handler draws
        // everything.
        event.setCanceled(true);

        // Lagging displayHealth is included so slots for recently lost health still exist while
        // they blink.
        float maxHealth = (float) Math.max(player.m_21133_(Attributes.f_22276_), Math.max(displayHealth, health));
        int absorption = Mth.m_14167_(player.m_6103_());
        int rows = Mth.m_14167_((maxHealth + absorption) / 20.0F);
        // Rows squeeze together as they grow, with a minimum of 3: 4 rows give 10 - 2 = 8, and 20
        // rows would give -8, so 3 is used.
        int rowHeight = Math.max(10 - (rows - 2), 3);
        int left = event.getWindow().m_85445_() / 2 - 91;
        int top;

        if (minecraft.f_91065_ instanceof ForgeGui forgeGui) {
            top = event.getWindow().m_85446_() - forgeGui.leftHeight;
            // Adding to leftHeight pushes later left-side overlays above these rows, including the
            // space lost to squeezing when rowHeight is below 10.
            forgeGui.leftHeight += rows * rowHeight;
            if (rowHeight != 10) {
                forgeGui.leftHeight += 10 - rowHeight;
            }
        } else {
            top = event.getWindow().m_85446_() - 39;
        }

        int regenerationHeart = player.m_21023_(MobEffects.f_19605_) ? guiTicks % Mth.m_14167_(maxHealth + 5.0F) : -1;
        // The blink flips every 3 ticks: with healthBlinkTime 120, tick 105 gives 15 / 3 = 5,
        // which is odd, so highlighted, and tick 108 gives 4, which is even, so not.
        boolean highlight = healthBlinkTime > guiTicks && ((healthBlinkTime - guiTicks) / 3L) % 2L == 1L;
        renderHearts(event.getGuiGraphics(), player, left, top, rowHeight, regenerationHeart, maxHealth,
                health, displayHealth, absorption, highlight, guiTicks);
    }

    /**
     * A drop in health starts a 20-tick blink and a rise starts a 10-tick blink, but only while
     * the player's f_19802_ is above zero.
     */
    private static void updateHealthState(Player player, int health, int guiTicks) {
        UUID playerId = player.m_20148_();
        long now = Util.m_137550_();
        if (!playerId.equals(trackedPlayer)) {
            trackedPlayer = playerId;
            lastHealth = health;
            displayHealth = health;
            lastHealthTime = now;
            healthBlinkTime = 0L;
        }

        if (health < lastHealth && player.f_19802_ > 0) {
            lastHealthTime = now;
            healthBlinkTime = guiTicks + 20L;
        } else if (health > lastHealth && player.f_19802_ > 0) {
            lastHealthTime = now;
            healthBlinkTime = guiTicks + 10L;
        }

        // displayHealth is synced to the real health once more than 1000 units of the now value
        // pass without a recorded change.
        if (now - lastHealthTime > 1000L) {
            displayHealth = health;
            lastHealthTime = now;
        }
        // Must run last, so the next call compares against this frame's health.
        lastHealth = health;
    }

    private static void renderHearts(GuiGraphics graphics, Player player, int left, int top, int rowHeight,
                                     int regenerationHeart, float maxHealth, int health, int oldHealth,
                                     int absorption, boolean highlight, int guiTicks) {
        // Slots cover max health first and then absorption; v picks a different row of the icon
        // sheet based on a world flag.
        int maxHearts = Mth.m_14167_(maxHealth / 2.0F);
        int absorptionHearts = Mth.m_14167_(absorption / 2.0F);
        int v = player.m_9236_().m_6106_().m_5466_() ? 45 : 0;
        // Seeding from the tick count keeps the jitter the same for every slot redraw within one
        // tick.
        RandomSource random = RandomSource.m_216335_((long) guiTicks * 312871L);

        for (int heart = maxHearts + absorptionHearts - 1; heart >= 0; heart--) {
            // Ten hearts per row, 8 pixels apart, and each row sits rowHeight higher: heart 13
            // lands at left + 24 and top - rowHeight.
            int x = left + (heart % 10) * 8;
            int y = top - (heart / 10) * rowHeight;
            // With four or fewer total points, each heart shakes by 0 or 1 pixel.
            if (health + absorption <= 4) {
                y += random.m_188503_(2);
            }
            if (heart < maxHearts && heart == regenerationHeart) {
                y -= 2;
            }

            // Draw the background heart in vanilla's style. The HUD event is cancelled,
            // so this texture blit is what provides the heart outline for our fill path.
            graphics.m_280218_(GUI_ICONS, x, y, highlight ? 25 : 16, v, 9, 9);

            int healthPoint = heart * 2;
            if (heart >= maxHearts) {
                // For absorption, with maxHearts 10 and absorption 3, heart 10 is point 0 and full
                // (160), and heart 11 is point 2, the last point, so half (169).
                int absorptionPoint = healthPoint - maxHearts * 2;
                if (absorptionPoint < absorption) {
                    int u = absorptionPoint + 1 == absorption ? 169 : 160;
                    graphics.m_280218_(GUI_ICONS, x, y, u, v, 9, 9);
                }
            } else {
                // The old health is drawn blinking first, and current health is drawn over it, so
                // only the lost part shows as blinking.
                if (highlight) {
                    renderGreenHeart(graphics, x, y, healthPoint, oldHealth, true);
                }
                renderGreenHeart(graphics, x, y, healthPoint, health, false);
            }
        }
    }

    private static void renderGreenHeart(GuiGraphics graphics, int x, int y, int healthPoint, int health,
                                         boolean blinking) {
        // For health 7, heart 2 (point 4) has 5 < 7 and is full, heart 3 (point 6) is half, and
        // heart 4 is left empty.
        if (healthPoint + 1 < health) {
            ResourceLocation texture = blinking ? BLINKING_FULL_HEART : FULL_HEART;
            graphics.m_280163_(texture, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        } else if (healthPoint < health) {
            ResourceLocation texture = blinking ? BLINKING_HALF_HEART : HALF_HEART;
            graphics.m_280163_(texture, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        }
    }
}
