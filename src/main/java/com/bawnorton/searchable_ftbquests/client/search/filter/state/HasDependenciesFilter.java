/*
 * Matches quests whose `hasDependencies` result equals the requested state; in the example, Smelt
 * Iron and Bake Bread are true.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.state;

import dev.ftb.mods.ftbquests.quest.Quest;

/**
 * Whether the quest depends on other quests.
 */
public class HasDependenciesFilter extends QuestStateFilter {
    @Override
    protected boolean matchesState(Quest quest, boolean state) {
        return quest.hasDependencies() == state;
    }

    @Override
    public String key() {
        return "has_dependencies";
    }
}
