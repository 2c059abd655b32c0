/*
 * Matches quests by the advancement ids their advancement tasks name, ignoring case.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.AdvancementTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.AdvancementTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the advancement id.
 */
public class AdvancementTaskFilter extends TaskFilter<AdvancementTask> {
    @Override
    public boolean matchesTask(AdvancementTask task, String query) {
        // A task without AdvancementTaskAccessor never matches. The id is tested in string form,
        // so nether matches story/enter_the_nether in the example.
        return task instanceof AdvancementTaskAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$advancement().toString(), query);
    }

    @Override
    public List<AdvancementTask> extractElements(Quest quest) {
        // Keeps only the quest's AdvancementTask tasks, through the shared `extractTasks` helper.
        return extractTasks(quest, AdvancementTask.class);
    }

    /**
     * Same key as AdvancementRewardFilter; the task group in the query tells them apart.
     */
    @Override
    public String key() {
        return "advancement";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
