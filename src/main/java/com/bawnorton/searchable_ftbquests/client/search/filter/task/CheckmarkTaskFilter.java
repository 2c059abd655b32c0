/*
 * Matches checkmark tasks by whether the client's own team has completed them, and suggests the
 * words "checked" and "unchecked".
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.client.search.suggestion.provider.BooleanSuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.task.CheckmarkTask;

import java.util.List;

public class CheckmarkTaskFilter extends TaskFilter<CheckmarkTask> {
    private final SuggestionProvider provider = new BooleanSuggestionProvider(
            "checkmark",
            "checked",
            "unchecked"
    );

    @Override
    public boolean matchesTask(CheckmarkTask task, String query) {
        TeamData teamData = ClientQuestFile.INSTANCE.selfTeamData;
        // The test is whether the query occurs inside the word, not the reverse. "che" and the
        // empty query select completed tasks, "un" selects uncompleted ones, and "checkedx"
        // matches nothing. "checked" is tried first, so a shared piece such as "ed" resolves to
        // completed.
        if("checked".contains(query)) {
            return teamData.isCompleted(task);
        } else if("unchecked".contains(query)) {
            return !teamData.isCompleted(task);
        }
        return false;
    }

    @Override
    public List<CheckmarkTask> extractElements(Quest quest) {
        return extractTasks(quest, CheckmarkTask.class);
    }

    @Override
    public String key() {
        return "checkmark";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return provider;
    }
}
