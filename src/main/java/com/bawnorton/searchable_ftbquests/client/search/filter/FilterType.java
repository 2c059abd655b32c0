package com.bawnorton.searchable_ftbquests.client.search.filter;

/**
 * The group a filter belongs to, written before its key in a query: "[task/item: iron]". TEXT has
 * no key, so its filters are written alone: "[title: iron]".
 */
public enum FilterType {
    REWARD("reward"),
    STATE("state"),
    TASK("task"),
    TEXT("");

    private final String key;

    FilterType(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    public boolean hasKey() {
        return !key.isEmpty();
    }
}
