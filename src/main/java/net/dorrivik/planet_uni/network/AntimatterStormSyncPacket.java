/*
 * Carries a storm's active flag, remaining ticks and total ticks from the server to clients. The
 * server builds a packet with sendToAll or sendToPlayer, and the channel in ModNetworking
 * serialises it with encode. On the receiving side, decode rebuilds it and handle passes the three
 * values to AntimatterStormClient.update on the main thread.
 */
package net.dorrivik.planet_uni.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.dorrivik.planet_uni.client.AntimatterStormClient;

public final class AntimatterStormSyncPacket {
    private final boolean active;
    private final int remainingTicks;
    private final int totalTicks;

    public AntimatterStormSyncPacket(boolean active, int remainingTicks, int totalTicks) {
        this.active = active;
        this.remainingTicks = remainingTicks;
        this.totalTicks = totalTicks;
    }

    /**
     * The write order here must match decode: one boolean, then two ints.
     */
    public static void encode(AntimatterStormSyncPacket pkt, FriendlyByteBuf buf) {
        buf.writeBoolean(pkt.active);
        buf.writeInt(pkt.remainingTicks);
        buf.writeInt(pkt.totalTicks);
    }

    public static AntimatterStormSyncPacket decode(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the first readInt fills
        // remainingTicks and the second fills totalTicks, which matches encode.
        return new AntimatterStormSyncPacket(buf.readBoolean(), buf.readInt(), buf.readInt());
    }

    public static void handle(AntimatterStormSyncPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the client update off the network thread. setPacketHandled runs at
        // once, without waiting for that work.
        ctx.get().enqueueWork(() -> AntimatterStormClient.update(pkt.active, pkt.remainingTicks, pkt.totalTicks));
        ctx.get().setPacketHandled(true);
    }

    public static void sendToAll(boolean active, int remainingTicks, int totalTicks) {
        ModNetworking.CHANNEL.send(PacketDistributor.ALL.noArg(), new AntimatterStormSyncPacket(active, remainingTicks, totalTicks));
    }

    public static void sendToPlayer(ServerPlayer player, boolean active, int remainingTicks, int totalTicks) {
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new AntimatterStormSyncPacket(active, remainingTicks, totalTicks));
    }
}
