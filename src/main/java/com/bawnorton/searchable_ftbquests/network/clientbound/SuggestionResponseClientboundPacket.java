/*
 * Server-to-client packet that carries a list of suggestions. It is serialized as a count followed
 * by each suggestion, and it is handed to client networking code only on the client side.
 */
package com.bawnorton.searchable_ftbquests.network.clientbound;

import com.bawnorton.searchable_ftbquests.client.networking.ClientNetworking;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public record SuggestionResponseClientboundPacket(List<Suggestion> suggestions) {
    public static SuggestionResponseClientboundPacket decode(FriendlyByteBuf buf) {
        // Reads the count written first by encode, then exactly that many suggestions. A count of
        // zero yields an empty list.
        int size = buf.m_130242_();
        List<Suggestion> suggestions = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            suggestions.add(Suggestion.decode(buf));
        }
        return new SuggestionResponseClientboundPacket(suggestions);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(suggestions.size());
        for (Suggestion suggestion : suggestions) {
            suggestion.encode(buf);
        }
    }

    public static void handle(SuggestionResponseClientboundPacket packet) {
        // DistExecutor runs the lambda only on the client distribution, so a dedicated server
        // never loads the client networking class.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientNetworking.handleSuggestionResponsePacket(packet));
    }
}
