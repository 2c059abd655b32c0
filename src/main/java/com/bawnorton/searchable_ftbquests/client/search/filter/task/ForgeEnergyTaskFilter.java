package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.forge.ForgeEnergyTask;

import java.util.List;

public class ForgeEnergyTaskFilter extends TaskFilter<ForgeEnergyTask> {
    @Override
    public boolean matchesTask(ForgeEnergyTask task, String query) {
        // The match is exact equality, so "100" does not match a value of 1000. A value that is
        // not a decimal long matches nothing.
        try {
            return task.getValue() == Long.parseLong(query);
        } catch(NumberFormatException e) {
            return false;
        }
    }

    @Override
    public List<ForgeEnergyTask> extractElements(Quest quest) {
        return extractTasks(quest, ForgeEnergyTask.class);
    }

    @Override
    public String key() {
        return "forge_energy";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
