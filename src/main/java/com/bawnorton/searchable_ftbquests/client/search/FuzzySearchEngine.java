/*
 * Client-side singleton that filters the quest index against a typed query. Input is trimmed and
 * lowercased, then served from a 64-entry least-recently-used cache if present; otherwise it is
 * parsed, matched against every indexed quest, and the result is frozen and cached. Any runtime
 * error is logged, an error suggestion is pushed to the open search panel, and an empty list is
 * returned.
 */
package com.bawnorton.searchable_ftbquests.client.search;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.client.networking.ClientNetworking;
import com.bawnorton.searchable_ftbquests.client.search.query.ParsedQuery;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryParser;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

public class FuzzySearchEngine {

    private static final FuzzySearchEngine INSTANCE = new FuzzySearchEngine();

    private static final int MAX_CACHE_SIZE = 64;
    private static final int PARALLEL_THRESHOLD = 250;

    /**
     * The map is access-ordered, so each get moves an entry to the end, and removeEldestEntry
     * drops the least recently used query once a 65th entry is added.
     */
    private final Map<String, List<SearchableQuest>> resultCache = Collections.synchronizedMap(
            new LinkedHashMap<>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, List<SearchableQuest>> eldest) {
                    return this.size() > MAX_CACHE_SIZE;
                }
            }
    );

    public static FuzzySearchEngine getInstance() {
        return INSTANCE;
    }

    public List<SearchableQuest> search(String rawInput) {
        try {
            String query = rawInput.trim().toLowerCase(Locale.ROOT);

            // The key is the normalised query, so "  Iron " and "iron" share one cache entry.
            List<SearchableQuest> cached = resultCache.get(query);
            if (cached != null) {
                return cached;
            }

            ParsedQuery parsedQuery = QueryParser.parse(query);

            List<SearchableQuest> index = QuestIndexManager.getInstance().getIndex();
            // Indexes of 250 quests or more are filtered with a parallel stream; smaller ones are
            // filtered on the calling thread. toList keeps encounter order either way.
            Stream<SearchableQuest> questStream = index.size() >= PARALLEL_THRESHOLD
                    ? index.parallelStream()
                    : index.stream();

            List<SearchableQuest> results = questStream
                    .filter(quest -> matches(quest, parsedQuery))
                    .toList();

            List<SearchableQuest> unmodifiableResults = List.copyOf(results);
            resultCache.put(query, unmodifiableResults);

            return unmodifiableResults;
        } catch (RuntimeException e) {
            SearchableFTBQuests.LOGGER.error("Error searching for {}", rawInput, e);
            ClientNetworking.updateSuggestions(List.of(Suggestion.error()));
            return List.of();
        }
    }

    private boolean matches(SearchableQuest quest, ParsedQuery query) {
        if (query.isInvalid()) return false;

        String fuzzyText = query.getFuzzyText();

        // With filters, every filter must pass, and then the fuzzy text, if any, must appear as a
        // substring of the quest's search text. An invalid query matches nothing.
        if (query.hasFilters()) {
            boolean filtersMatch = query.getFilters().stream()
                    .allMatch(filter -> filter.test(quest, ClientQuestFile.INSTANCE));

            if (!filtersMatch) return false;

            return fuzzyText.isEmpty() || quest.getSearchText().contains(fuzzyText);
        }

        if (fuzzyText.isEmpty()) return true;

        return quest.getSearchText().contains(fuzzyText);
    }

    public void clearResultCache() {
        resultCache.clear();
    }
}
