package com.bawnorton.searchable_ftbquests.suggestion.provider;

import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Offers values for a filter. An async provider is answered on the server: the client sends its
 * id in a request and the server runs it with the requesting player.
 */
public interface SuggestionProvider {
    List<Suggestion> getSuggestions(SuggestionContext context, Player player);

    ResourceLocation getId();

    boolean isAsync();
}
