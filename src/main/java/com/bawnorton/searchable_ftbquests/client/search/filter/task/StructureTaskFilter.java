package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.StructureTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.StructureTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the structure id, or "#" and the id of a structure tag.
 */
public class StructureTaskFilter extends TaskFilter<StructureTask> {
    @Override
    public boolean matchesTask(StructureTask task, String query) {
        return task instanceof StructureTaskAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$getStructure(), query);
    }

    @Override
    public List<StructureTask> extractElements(Quest quest) {
        return extractTasks(quest, StructureTask.class);
    }

    @Override
    public String key() {
        return "structure";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
