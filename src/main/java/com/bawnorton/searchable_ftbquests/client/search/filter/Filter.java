package com.bawnorton.searchable_ftbquests.client.search.filter;

import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;

import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.List;

/**
 * A search filter: it extracts elements of type T from a quest and matches each against the value
 * typed after its key.
 */
public interface Filter<T> {
    FilterType getType();

    String key();

    SuggestionProvider getSuggestionProvider();

    List<T> extractElements(Quest quest);

    boolean matches(T element, String query);

    /**
     * True when any element extracted from the quest matches the query.
     */
    boolean test(Quest quest, String query);
}
