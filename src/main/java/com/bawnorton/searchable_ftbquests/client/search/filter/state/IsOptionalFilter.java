/*
 * Matches quests whose optional flag equals the requested state; Smelt Iron is the example book's
 * only optional quest.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.state;

import dev.ftb.mods.ftbquests.quest.Quest;

/**
 * Whether the quest is optional.
 */
public class IsOptionalFilter extends QuestStateFilter {
    @Override
    protected boolean matchesState(Quest quest, boolean state) {
        return quest.isOptional() == state;
    }

    @Override
    public String key() {
        return "is_optional";
    }
}
