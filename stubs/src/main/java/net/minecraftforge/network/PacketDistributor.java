// Stand-in for Forge's PacketDistributor (not served here): names who a message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("ALL", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("SERVER", NetworkDirection.PLAY_TO_SERVER);

    private final String name;
    private final NetworkDirection direction;

    private PacketDistributor(String name, NetworkDirection direction) { this.name = name; this.direction = direction; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input.get()); }
    public PacketTarget noArg() { return new PacketTarget(this, null); }
    @Override public String toString() { return name; }

    /**
     * Only records the intended receiver, where Forge's target carries the send action and
     * delivers packets itself.
     */
    public record PacketTarget(PacketDistributor<?> distributor, Object target) {
        public NetworkDirection getDirection() { return distributor.direction; }
    }
}
