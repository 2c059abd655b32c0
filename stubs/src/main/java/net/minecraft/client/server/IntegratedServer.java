// Stand-in for Minecraft's IntegratedServer (the real class cannot be had here): the single player server,
// which holds the ServerPlayer of the local player.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class IntegratedServer extends MinecraftServer {
    public final ServerPlayer player = new ServerPlayer(this);
}
