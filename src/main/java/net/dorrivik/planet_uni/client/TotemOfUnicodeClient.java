package net.dorrivik.planet_uni.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.dorrivik.planet_uni.item.ModItems;

/**
 * Client-only helper that plays the Totem of Unicode activation animation.
 * Kept in its own class so that {@code Minecraft} is only referenced on the client.
 */
public final class TotemOfUnicodeClient {
    private TotemOfUnicodeClient() {}

    /**
     * Returns without effect while f_91063_ is null. Otherwise it passes a new one-item
     * TOTEM_OF_UNICODE stack on every call.
     */
    public static void showActivation() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91063_ == null) {
            return;
        }
        minecraft.f_91063_.m_109113_(new ItemStack(ModItems.TOTEM_OF_UNICODE.get()));
    }
}
