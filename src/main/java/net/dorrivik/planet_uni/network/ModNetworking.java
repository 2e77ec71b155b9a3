/*
 * Creates the mod's single network channel and binds each packet class to an id and to its encode,
 * decode and handle methods. register must run before either packet is sent.
 */
package net.dorrivik.planet_uni.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both client and server accept a peer only when its reported version equals PROTOCOL_VERSION.
     * Changing that value refuses connections from builds that carry a different one.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("planet_uni", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    private ModNetworking() {
    }

    public static void register() {
        // Ids follow registration order: the storm packet gets 0 and the totem packet gets 1. Both
        // sides must register in this same order, and inserting a packet earlier shifts every
        // later id.
        int id = 0;
        CHANNEL.registerMessage(
                id++,
                AntimatterStormSyncPacket.class,
                AntimatterStormSyncPacket::encode,
                AntimatterStormSyncPacket::decode,
                AntimatterStormSyncPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
        CHANNEL.registerMessage(
                id++,
                TotemOfUnicodeActivationPacket.class,
                TotemOfUnicodeActivationPacket::encode,
                TotemOfUnicodeActivationPacket::decode,
                TotemOfUnicodeActivationPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }
}
