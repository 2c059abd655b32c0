package com.bawnorton.searchable_ftbquests.client.search.query;

import com.bawnorton.searchable_ftbquests.client.search.SearchableQuest;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filter;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One bracket of a query: a filter and the value it must match.
 */
public record FilterPredicate(Filter<?> filter, String value) {
    /**
     * Results per predicate and quest id; cleared whenever the index is rebuilt.
     */
    private static final Map<CacheKey, Boolean> cache = new ConcurrentHashMap<>();

    /**
     * True when any element the filter extracts from the quest matches the value. A quest that is
     * no longer in the file never matches.
     */
    public boolean test(SearchableQuest searchableQuest, ClientQuestFile file) {
        return cache.computeIfAbsent(new CacheKey(this, searchableQuest.questId()), key -> {
            Quest quest = searchableQuest.getQuest(file);
            return quest != null && filter.test(quest, value);
        });
    }

    public static void clearCache() {
        cache.clear();
    }

    private record CacheKey(FilterPredicate predicate, long questId) {}
}
