/*
 * Matches dimension tasks by testing whether a string derived from the task's dimension key, read
 * through an accessor, contains the query while ignoring case. Dimensions are suggested under the
 * key "dimension".
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.DimensionsTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.DimensionTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DimensionTaskFilter extends TaskFilter<DimensionTask> {
    @Override
    public boolean matchesTask(DimensionTask task, String query) {
        // Tasks without the accessor never match; "NETHER" matches any dimension string containing
        // "nether" in any case.
        if(task instanceof DimensionsTaskAccessor accessor) {
            return StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$dimension().m_135782_().toString(), query);
        }
        return false;
    }

    @Override
    public List<DimensionTask> extractElements(Quest quest) {
        return extractTasks(quest, DimensionTask.class);
    }

    @Override
    public String key() {
        return "dimension";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.DIMENSION;
    }
}
