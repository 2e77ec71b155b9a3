// Stand-in for Forge's SimpleChannel (not served here): encodes each message into a FriendlyByteBuf and delivers it in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {}

    public record Delivery(PacketDistributor.PacketTarget target, Object sent, Object received, int bytes, NetworkEvent.Context context) {}

    private final ResourceLocation name;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Message<?>> byIndex = new LinkedHashMap<>();
    private final Map<Class<?>, Message<?>> byType = new LinkedHashMap<>();
    private final List<Delivery> deliveries = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public ResourceLocation getName() { return name; }
    public boolean clientAcceptsServerVersion(String serverVersion) { return clientAcceptedVersions.test(serverVersion); }
    public boolean serverAcceptsClientVersion(String clientVersion) { return serverAcceptedVersions.test(clientVersion); }
    public List<Message<?>> getMessages() { return new ArrayList<>(byIndex.values()); }
    public List<Delivery> getDeliveries() { return deliveries; }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        if (index < 0 || index > 255) throw new IllegalArgumentException("Message index " + index + " out of range");
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Message index " + index + " already used on " + name);
        if (byType.containsKey(messageType)) throw new IllegalArgumentException(messageType.getName() + " already registered on " + name);
        Message<M> message = new Message<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
        byIndex.put(index, message);
        byType.put(messageType, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        Message<M> out = (Message<M>) byType.get(msg.getClass());
        if (out == null) throw new IllegalArgumentException("Message " + msg.getClass().getName() + " is not registered on " + name);
        ByteBuf raw = Unpooled.buffer();
        raw.writeByte(out.index());
        out.encoder().accept(msg, new FriendlyByteBuf(raw));
        int bytes = raw.readableBytes();
        Message<Object> in = (Message<Object>) byIndex.get((int) raw.readUnsignedByte());
        Object received = in.decoder().apply(new FriendlyByteBuf(raw));
        if (raw.isReadable()) throw new IllegalStateException("Message " + in.type().getName() + " left " + raw.readableBytes() + " bytes unread");
        // The handler gets a fresh Context with no connection or sender, unlike Forge's Context,
        // which carries both.
        NetworkEvent.Context context = new NetworkEvent.Context(target.getDirection());
        deliveries.add(new Delivery(target, msg, received, bytes, context));
        if (in.direction().map(target.getDirection()::equals).orElse(true)) in.consumer().accept(received, () -> context);
    }
}
