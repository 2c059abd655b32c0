// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    /**
     * Unlike Minecraft's, takes only the server.
     */
    public ServerPlayer(MinecraftServer server) { this.server = server; }

    @Override
    public MinecraftServer m_20194_() { return server; } // getServer
}
