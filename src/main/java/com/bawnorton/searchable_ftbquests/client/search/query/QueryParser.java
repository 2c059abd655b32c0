package com.bawnorton.searchable_ftbquests.client.search.query;

import com.bawnorton.searchable_ftbquests.client.search.filter.Filter;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns a query such as "pick [task/item: iron]" into its free text and filter predicates.
 */
public class QueryParser {
    private static final Map<String, ParsedQuery> cache = new ConcurrentHashMap<>();

    public static ParsedQuery parse(String query) {
        return cache.computeIfAbsent(query, QueryParser::parseUncached);
    }

    /**
     * The text parts are trimmed and joined by single spaces. A bracket without "key: value", or
     * whose key names no registered filter, makes the whole query invalid; a key without '/' has
     * the empty type key, as the text filters do.
     */
    private static ParsedQuery parseUncached(String query) {
        List<String> textParts = new ArrayList<>();
        List<FilterPredicate> filters = new ArrayList<>();
        boolean invalid = false;
        for(QueryLexer.Token token : QueryLexer.lex(query).tokens()) {
            String raw = query.substring(token.start(), token.end());
            if(token.type() == QueryLexer.TokenType.TEXT) {
                String text = QueryLexer.unescape(raw).trim();
                if(!text.isEmpty()) {
                    textParts.add(text);
                }
                continue;
            }

            String inside = QueryLexer.unescape(raw.substring(1, token.isClosed() ? raw.length() - 1 : raw.length()));
            int colon = inside.indexOf(':');
            Optional<Filter<?>> filter = Optional.empty();
            if(colon >= 0) {
                String key = inside.substring(0, colon).trim();
                int slash = key.indexOf('/');
                filter = slash >= 0
                        ? Filters.getFilter(key.substring(0, slash), key.substring(slash + 1))
                        : Filters.getFilter("", key);
            }
            if(filter.isEmpty()) {
                invalid = true;
                continue;
            }
            filters.add(new FilterPredicate(filter.get(), inside.substring(colon + 1).trim()));
        }
        return new ParsedQuery(String.join(" ", textParts), List.copyOf(filters), invalid);
    }

    public static void clearCache() {
        cache.clear();
    }
}
