package com.bawnorton.searchable_ftbquests.client.search.filter.text;

import com.bawnorton.searchable_ftbquests.client.search.QuestIndexManager;
import com.bawnorton.searchable_ftbquests.client.search.filter.AbstractFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.apache.commons.lang3.StringUtils;

/**
 * Base for filters over the quest's own text, with § formatting codes stripped as the index does;
 * a line matches when it contains the query, ignoring case.
 */
public abstract class TextFilter extends AbstractFilter<String> {
    @Override
    public FilterType getType() {
        return FilterType.TEXT;
    }

    @Override
    public List<String> extractElements(Quest quest) {
        return getText(quest).stream().map(Component::getString).map(QuestIndexManager::cleanText).toList();
    }

    protected abstract List<Component> getText(Quest quest);

    @Override
    public boolean matches(String text, String query) {
        return StringUtils.containsIgnoreCase(text, query);
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
