package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.XPTask;

import java.util.List;

/**
 * Exact match on the amount of experience the task asks for; a value that is no whole number
 * matches nothing.
 */
public class XPTaskFilter extends TaskFilter<XPTask> {
    @Override
    public boolean matchesTask(XPTask task, String query) {
        return matchInt(query, value -> value == task.getMaxProgress());
    }

    @Override
    public List<XPTask> extractElements(Quest quest) {
        return extractTasks(quest, XPTask.class);
    }

    @Override
    public String key() {
        return "xp";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
