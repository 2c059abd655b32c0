/*
 * Client-to-server packet that asks a named suggestion provider for completions in a given
 * SuggestionContext. The server looks up the provider, runs it for the requesting player, and
 * always answers with a SuggestionResponseClientboundPacket.
 */
package com.bawnorton.searchable_ftbquests.network.serverbound;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.network.Networking;
import com.bawnorton.searchable_ftbquests.network.clientbound.SuggestionResponseClientboundPacket;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record SuggestionRequestServerboundPacket(SuggestionContext context, ResourceLocation providerId) {
    public static SuggestionRequestServerboundPacket decode(FriendlyByteBuf buf) {
        SuggestionContext context = SuggestionContext.decode(buf);
        // Must be read after the context because encode writes the context first. Swapping the
        // order would misread the buffer.
        ResourceLocation providerId = buf.m_130281_();
        return new SuggestionRequestServerboundPacket(context, providerId);
    }

    public void encode(FriendlyByteBuf buf) {
        context.encode(buf);
        buf.m_130085_(providerId);
    }

    public static void handle(SuggestionRequestServerboundPacket packet, ServerPlayer player) {
        SuggestionContext context = packet.context();
        ResourceLocation providerId = packet.providerId();
        List<Suggestion> suggestions = new ArrayList<>();
        // Both the provider lookup and the provider's own work sit inside the try. An unknown id
        // or a failing provider therefore lands in the catch instead of escaping the handler. Only
        // RuntimeException is caught.
        try {
            SuggestionProvider provider = SuggestionProviders.getProvider(providerId);
            suggestions.addAll(provider.getSuggestions(context, player));
        } catch (RuntimeException e) {
            SearchableFTBQuests.LOGGER.error("Error getting suggestions from provider '{}'", providerId, e);
            // On failure the reply holds any suggestions added before the exception, followed by a
            // single non-completable error placeholder.
            suggestions.add(Suggestion.error());
        }
        // A response goes back on both the success and failure paths, so every request gets a
        // reply.
        Networking.sendPacketToPlayer(player, new SuggestionResponseClientboundPacket(suggestions));
    }
}
