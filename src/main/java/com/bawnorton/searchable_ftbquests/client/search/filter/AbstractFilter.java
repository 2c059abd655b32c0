/*
 * Implements `Filter.test` for its subclasses: true at the first matching element, false when none
 * match, including quests that yield no elements.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter;

import dev.ftb.mods.ftbquests.quest.Quest;

public abstract class AbstractFilter<T> implements Filter<T> {
    @Override
    public boolean test(Quest quest, String query) {
        for(T element : extractElements(quest)) {
            if(matches(element, query)) {
                return true;
            }
        }
        return false;
    }
}
