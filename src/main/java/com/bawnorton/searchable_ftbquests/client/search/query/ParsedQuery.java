package com.bawnorton.searchable_ftbquests.client.search.query;

import java.util.List;

/**
 * A query split into its free text and its filters. An invalid query matches no quest.
 */
public class ParsedQuery {
    private final String fuzzyText;
    private final List<FilterPredicate> filters;
    private final boolean invalid;

    public ParsedQuery(String fuzzyText, List<FilterPredicate> filters, boolean invalid) {
        this.fuzzyText = fuzzyText;
        this.filters = filters;
        this.invalid = invalid;
    }

    public String getFuzzyText() {
        return fuzzyText;
    }

    public boolean hasFilters() {
        return !filters.isEmpty();
    }

    public List<FilterPredicate> getFilters() {
        return filters;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
