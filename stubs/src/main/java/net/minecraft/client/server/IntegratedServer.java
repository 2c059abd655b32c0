// Stand-in for Minecraft's IntegratedServer.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class IntegratedServer extends MinecraftServer {
    /**
     * Minecraft's IntegratedServer has no such field, and its players come from its player list.
     */
    public final ServerPlayer player = new ServerPlayer(this);
}
