/*
 * Checks crystal poison both on the server side and on the HUD. On the server it slows the entity
 * and deals periodic damage that stops at one health. On the HUD, a Forge health overlay handler
 * replaces the vanilla hearts while the player is poisoned. frame posts the health overlay event
 * to a fresh GuiGraphics and records each blit as "file u y" for the asserts to filter by prefix.
 * The GUI's leftHeight carries over between frames and tests, so reset puts it back to 39.
 */
package net.dorrivik.planet_uni.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.Window;
import host.ExampleHost;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;

class CrystalPoisonTest {
    private final Minecraft mc = Minecraft.m_91087_();
    private final ForgeGui gui = (ForgeGui) mc.f_91065_;
    private final MobEffect poison = ModEffects.CRYSTAL_POISON.get();
    private List<String> blits;
    private GuiGraphics graphics;

    @BeforeAll
    static void boot() {
        ExampleHost.boot();
    }

    @AfterEach
    void reset() {
        mc.f_91074_ = null;
        gui.leftHeight = 39;
    }

    /**
     * The effect is applied before health is set, so the chosen health is what the effect starts
     * from.
     */
    private LivingEntity poisoned(LivingEntity entity, float health) {
        entity.m_7292_(new MobEffectInstance(poison, 160));
        entity.m_21153_(health);
        return entity;
    }

    private long frame(String texture) {
        graphics = new GuiGraphics();
        // The event ends cancelled exactly when the player has the effect, so vanilla hearts are
        // hidden only while poisoned.
        assertEquals(mc.f_91074_.m_21023_(poison), MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(new Window(320, 240), graphics, 0.0F, VanillaGuiOverlay.PLAYER_HEALTH.type())));
        // Dropping the first 13 characters of the texture path leaves entries that begin with the
        // file name the filters match on.
        blits = graphics.blits.stream().map(b -> b.texture().m_135815_().substring(13) + " " + b.u() + " " + b.y()).toList();
        return blits.stream().filter(b -> b.startsWith(texture)).count();
    }

    @Test
    void hurtsOncePerIntervalDownToOneHealthAndSlows() {
        LivingEntity pig = poisoned(EntityType.PIG.m_20615_(ExampleHost.overworld), 3.0F);
        // The pig's base speed is 0.25, so the effect takes 30% off.
        assertEquals(0.25D * 0.7D, pig.m_21133_(Attributes.f_22279_), 1.0E-9);
        // From 3 health over 85 ticks the pig is hurt twice and ends at 1, not lower.
        for (int i = 0; i < 85; i++) pig.m_8119_();
        assertEquals(List.of(2, 1.0F), List.of(pig.hurts.size(), pig.m_21223_()));
        assertTrue(poison.m_6584_(7, 5) && poison.m_6584_(7, 9) && !poison.m_6584_(7, 2));
    }

    @Test
    void poisonDrawsGreenHeartsInCompressedRowsWithAbsorptionAndBlinksLostHealth() {
        LocalPlayer player = mc.f_91074_ = new LocalPlayer(new ClientLevel(Level.f_46428_));
        java.util.function.LongSupplier realClock = net.minecraft.Util.clock;
        // The clock is frozen so heart blinking is repeatable, and the finally block restores it
        // for other tests.
        net.minecraft.Util.clock = () -> 0L;
        try {
            player.setAbsorptionAmount(23.0F);
            // Absorption alone draws nothing from the handler and leaves leftHeight unchanged.
            assertEquals(List.of(0L, 39), List.of(frame(""), gui.leftHeight));
            poisoned(player, 19.0F);
            // 19 health gives 9 full hearts plus the half heart checked next. The 22 outlines
            // match (20 + 23) / 2 rounded up, and leftHeight grows by three rows of 9 plus 1.
            assertEquals(List.of(9L, 22L, 39 + 3 * 9 + 1), List.of(frame("crystal_poison_full_heart."), blits.stream().filter(b -> b.startsWith("icons.png 16.0")).count(), gui.leftHeight));
            assertTrue(blits.containsAll(List.of("crystal_poison_half_heart.png 0.0 201", "icons.png 160.0 183", "icons.png 169.0 183")));
            player.m_21153_(10.0F);
            player.f_19802_ = 10;
            frame("");
            // After health drops, three GUI ticks let the lost-health blink show as 10 blinking
            // full hearts.
            for (int i = 0; i < 3; i++) gui.tick();
            assertEquals(10, frame("crystal_poison_full_heart_b"));
            ((PrimaryLevelData) player.m_9236_().m_6106_()).setHardcore(true);
            frame("");
            // With hardcore on, every icons.png blit uses the single v of 45.
            assertEquals(List.of(45.0F), graphics.blits.stream().filter(b -> b.texture().m_135815_().endsWith("icons.png")).map(GuiGraphics.Blit::v).distinct().toList());
        } finally {
            net.minecraft.Util.clock = realClock;
        }
    }
}
