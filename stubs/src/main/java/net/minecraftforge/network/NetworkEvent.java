// Stand-in for Forge's NetworkEvent (not served here): the Context a message handler receives.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private boolean packetHandled;
        private int workRun;

        public Context(NetworkDirection direction) { this.direction = direction; }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        /**
         * Runs the work at once, where Forge queues it for the main thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            workRun++;
            return CompletableFuture.completedFuture(null);
        }
    }
}
