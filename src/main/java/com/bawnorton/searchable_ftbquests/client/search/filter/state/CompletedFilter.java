/*
 * Matches by completion in the team data of the global `ClientQuestFile.INSTANCE`, not of a file
 * passed in; in the example only Iron Pickaxe is completed.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.state;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;

/**
 * Whether the player's team has completed the quest.
 */
public class CompletedFilter extends QuestStateFilter {
    @Override
    protected boolean matchesState(Quest quest, boolean state) {
        return ClientQuestFile.INSTANCE.selfTeamData.isCompleted(quest) == state;
    }

    @Override
    public String key() {
        return "completed";
    }
}
