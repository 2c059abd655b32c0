/*
 * Sets up the Forge network channel that carries suggestion requests from client to server and
 * suggestion responses back. init registers both packet types with their encoders, decoders and
 * handlers. After that, sendPacket and sendPacketToPlayer route packets through the same channel.
 */
package com.bawnorton.searchable_ftbquests.network;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.network.clientbound.SuggestionResponseClientboundPacket;
import com.bawnorton.searchable_ftbquests.network.serverbound.SuggestionRequestServerboundPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {
    /**
     * Both version predicates accept only this exact string. A client and server whose strings
     * differ are refused on this channel.
     */
    private static final String PROTOCOL_VERSION = "1.0";
    private static final ResourceLocation ID = SearchableFTBQuests.rl("main");
    private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ID,
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void init() {
        // Discriminators 0 and 1 identify the packet types on the wire. Both sides must register
        // the same ids for the same classes in the same order, or packets decode as the wrong
        // type.
        INSTANCE.registerMessage(
                0,
                SuggestionResponseClientboundPacket.class,
                SuggestionResponseClientboundPacket::encode,
                SuggestionResponseClientboundPacket::decode,
                (packet, ctx) -> {
                    // Handlers are queued onto the main game thread with enqueueWork, not run on
                    // the network thread. They are marked handled so Forge does not treat the
                    // message as unprocessed.
                    ctx.get().enqueueWork(() -> SuggestionResponseClientboundPacket.handle(packet));
                    ctx.get().setPacketHandled(true);
                }
        );
        INSTANCE.registerMessage(
                1,
                SuggestionRequestServerboundPacket.class,
                SuggestionRequestServerboundPacket::encode,
                SuggestionRequestServerboundPacket::decode,
                (packet, ctx) -> {
                    // The sending player comes from the context and is passed on, so the server
                    // can reply to that same player.
                    ctx.get().enqueueWork(() -> SuggestionRequestServerboundPacket.handle(packet, ctx.get().getSender()));
                    ctx.get().setPacketHandled(true);
                }
        );
    }

    public static <T> void sendPacket(T packet) {
        // Goes from client to server only. Server-side replies go through sendPacketToPlayer.
        INSTANCE.sendToServer(packet);
    }

    public static <T> void sendPacketToPlayer(ServerPlayer player, T packet) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
