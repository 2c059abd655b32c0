/*
 * Matches quests by the stage names their stage tasks carry, ignoring case.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.StageTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.StageTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the stage name.
 */
public class StageTaskFilter extends TaskFilter<StageTask> {
    @Override
    public boolean matchesTask(StageTask task, String query) {
        // False when the task lacks StageTaskAccessor; explore or EXPLORER matches Desert Trip's
        // explorer stage in the example book.
        return task instanceof StageTaskAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$stage(), query);
    }

    @Override
    public List<StageTask> extractElements(Quest quest) {
        return extractTasks(quest, StageTask.class);
    }

    /**
     * Shares the stage key with StageRewardFilter; the task group in the query picks this filter.
     */
    @Override
    public String key() {
        return "stage";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
