/*
 * Base for filters that test a yes/no property of a quest. The quest itself is the only element
 * examined, and the query is read as a boolean and passed to the subclass's matchesState.
 * Suggestions come from a true/false provider made once per instance.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.state;

import com.bawnorton.searchable_ftbquests.client.search.filter.AbstractFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.client.search.suggestion.provider.BooleanSuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;

import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.List;

public abstract class QuestStateFilter extends AbstractFilter<Quest> {
    private final SuggestionProvider provider = BooleanSuggestionProvider.trueFalse();

    @Override
    public FilterType getType() {
        return FilterType.STATE;
    }

    @Override
    public boolean matches(Quest value, String query) {
        // An empty query matches every quest without consulting matchesState.
        if(query.isEmpty()) {
            return true;
        }
        // parseBoolean gives true only for "true" in any case, so every other non-empty query,
        // such as "yes", tests for state false.
        return matchesState(value, Boolean.parseBoolean(query));
    }

    protected abstract boolean matchesState(Quest quest, boolean state);

    @Override
    public List<Quest> extractElements(Quest quest) {
        return List.of(quest);
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return provider;
    }
}
