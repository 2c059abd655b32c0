/*
 * Suggests one of two fixed words as a filter value, filtered by what has been typed after the
 * colon. The trueFalse factory gives the "true"/"false" pair under the id "true_false".
 */
package com.bawnorton.searchable_ftbquests.client.search.suggestion.provider;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class BooleanSuggestionProvider extends ClientSuggestionProvider {
    /**
     * Built from the given string through SearchableFTBQuests.rl.
     */
    private final ResourceLocation id;
    private final String truthy;
    private final String falsy;

    public BooleanSuggestionProvider(String id, String truthy, String falsy) {
        this.id = SearchableFTBQuests.rl(id);
        this.truthy = truthy;
        this.falsy = falsy;
    }

    public static BooleanSuggestionProvider trueFalse() {
        return new BooleanSuggestionProvider("true_false", "true", "false");
    }

    @Override
    public List<Suggestion> getSuggestions(SuggestionContext context, Player player) {
        // Lowercased with Locale.ROOT so matching does not depend on the user's locale.
        String valuePrefix = context.valuePrefix().toLowerCase(Locale.ROOT);

        // With nothing typed both words are offered, truthy first.
        if (valuePrefix.isEmpty()) return List.of(
                context.createSuggestion(truthy),
                context.createSuggestion(falsy)
        );

        List<Suggestion> suggestions = new ArrayList<>();
        // This is a substring test, not a prefix test: "ue" matches "true", "e" matches both
        // words, and "x" gives an empty list.
        if (truthy.contains(valuePrefix)) suggestions.add(context.createSuggestion(truthy));
        if (falsy.contains(valuePrefix)) suggestions.add(context.createSuggestion(falsy));

        return suggestions;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }
}
