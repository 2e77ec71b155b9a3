/*
 * Checks ModNetworking's channel. Exactly two message types must be registered, in order. A storm
 * sync sent through AntimatterStormSyncPacket.sendToAll must update the static client storm state.
 * Only version "1" of the protocol is accepted.
 */
package net.dorrivik.planet_uni.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.ExampleHost;
import net.dorrivik.planet_uni.client.AntimatterStormClient;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModNetworkingTest {
    @AfterEach
    void clearClientStorm() {
        // Resets the static client storm state after each test, so a storm synced in one test does
        // not leak into the next.
        AntimatterStormClient.update(false, 0, 0);
    }

    @Test
    void bothMessagesRegisteredInOrderAndSyncCrossesWithItsFields() {
        ExampleHost.boot();
        assertEquals(List.of(AntimatterStormSyncPacket.class, TotemOfUnicodeActivationPacket.class),
                ModNetworking.CHANNEL.getMessages().stream().map(SimpleChannel.Message::type).toList());
        AntimatterStormSyncPacket.sendToAll(true, 100, 1200);
        assertTrue(AntimatterStormClient.isActive());
        assertEquals(100, AntimatterStormClient.getRemainingTicks());
        // With 100 of 1200 ticks left, intensity at partial tick 0 is expected to be 0.5.
        assertEquals(0.5F, AntimatterStormClient.getIntensity(0.0F), 1.0E-6F);
        // A sync sent toward the server is not expected to touch client state, so the storm still
        // reads active after it.
        ModNetworking.CHANNEL.send(PacketDistributor.SERVER.noArg(), new AntimatterStormSyncPacket(false, 0, 0));
        assertTrue(AntimatterStormClient.isActive());
    }

    @Test
    void onlyProtocolOneIsAccepted() {
        assertTrue(ModNetworking.CHANNEL.clientAcceptsServerVersion("1") && ModNetworking.CHANNEL.serverAcceptsClientVersion("1"));
        // With ||, the test fails if either side accepts "2".
        assertFalse(ModNetworking.CHANNEL.clientAcceptsServerVersion("2") || ModNetworking.CHANNEL.serverAcceptsClientVersion("2"));
    }
}
