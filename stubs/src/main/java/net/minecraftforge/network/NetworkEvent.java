// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final Minecraft minecraft;
        private final boolean serverSide;
        private final ServerPlayer sender;

        public Context(Minecraft minecraft, boolean serverSide, ServerPlayer sender) {
            this.minecraft = minecraft;
            this.serverSide = serverSide;
            this.sender = sender;
        }

        public CompletableFuture<Void> enqueueWork(Runnable work) { return minecraft.queueWork(serverSide, work); }

        /**
         * Ignores the flag, whereas Forge records it on the context.
         */
        public void setPacketHandled(boolean handled) {
        }

        public ServerPlayer getSender() { return sender; }
    }
}
