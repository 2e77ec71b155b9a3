/*
 * Tells one client to show the totem activation effect. The packet carries no data, so its arrival
 * alone is the signal. encode writes nothing and decode just makes a new instance.
 */
package net.dorrivik.planet_uni.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.dorrivik.planet_uni.client.TotemOfUnicodeClient;

public final class TotemOfUnicodeActivationPacket {
    public static void encode(TotemOfUnicodeActivationPacket pkt, FriendlyByteBuf buf) {
    }

    public static TotemOfUnicodeActivationPacket decode(FriendlyByteBuf buf) {
        return new TotemOfUnicodeActivationPacket();
    }

    public static void handle(TotemOfUnicodeActivationPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // DistExecutor calls TotemOfUnicodeClient.showActivation only when running on Dist.CLIENT.
        // On any other side the enqueued work does nothing.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> TotemOfUnicodeClient::showActivation));
        ctx.get().setPacketHandled(true);
    }

    public static void sendToPlayer(ServerPlayer player) {
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new TotemOfUnicodeActivationPacket());
    }
}
