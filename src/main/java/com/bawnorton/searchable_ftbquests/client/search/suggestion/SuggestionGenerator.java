/*
 * Works out whether the caret sits inside a bracketed filter in the search query, then builds
 * autocomplete suggestions for that filter. The query is lexed, and the FILTER token holding the
 * caret is split into a BracketContext of text before the bracket, the unescaped text inside and
 * text after it. Text without a colon gets key suggestions, either type prefixes and filter keys
 * or, after a slash, the filters of the matching types. Text with a colon is split into key and
 * value and handed to the suggestion provider of each matching filter, locally or through a server
 * request. Each suggestion carries the whole rewritten query and the caret position to use after
 * applying it.
 */
package com.bawnorton.searchable_ftbquests.client.search.suggestion;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filter;
import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filters;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryLexer;
import com.bawnorton.searchable_ftbquests.network.Networking;
import com.bawnorton.searchable_ftbquests.network.serverbound.SuggestionRequestServerboundPacket;
import com.bawnorton.searchable_ftbquests.suggestion.BracketContext;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.CommonComponents;

/**
 * Generates autocompletion suggestions for the search screen.
 * Handles parsing of filter query syntax to provide contextual suggestions.
 */
public class SuggestionGenerator {
    /**
     * Returns an empty list when the query is empty or the caret is in no filter bracket; a colon
     * anywhere in the trimmed bracket text switches from key to value suggestions, so "[mo"
     * suggests keys and "[mod: x" suggests values.
     */
    public static List<Suggestion> generateSuggestions(String query, int cursorPos) {
        BracketContext ctx = getBracketContext(query, cursorPos);
        if (ctx == null) return List.of();

        List<Suggestion> suggestions = new ArrayList<>();
        String token = ctx.currentToken();

        if (!token.contains(":")) {
            generateKeySuggestions(ctx, token, suggestions);
        } else {
            generateValueSuggestions(ctx, token, suggestions);
        }

        return suggestions;
    }

    private static BracketContext getBracketContext(String query, int cursorPos) {
        if (query == null || query.isEmpty()) return null;
        // Clamping keeps later substring calls and comparisons in range, so a caret of -3 becomes
        // 0 and a caret of 50 in a 10-character query becomes 10.
        int clampedCursor = Math.min(Math.max(0, cursorPos), query.length());

        QueryLexer.LexerResult result = QueryLexer.lex(query);

        for (QueryLexer.Token token : result.tokens()) {
            if (token.type() == QueryLexer.TokenType.FILTER) {
                // Context is active while the cursor is inside the brackets
                int effectiveEnd = token.isClosed() ? token.end() - 1 : token.end();

                // For a closed token "[ab]" with start 4 and end 8, effectiveEnd is 7, so carets 5
                // to 7 count while 4 (before the bracket) and 8 (after it) do not; an unclosed
                // token also accepts the caret at its end.
                if (clampedCursor > token.start() && clampedCursor <= effectiveEnd) {
                    String prefix = query.substring(0, token.start());
                    // If unclosed, take everything from start+1 to end
                    String rawInside = token.isClosed()
                            ? query.substring(token.start() + 1, token.end() - 1)
                            : query.substring(token.start() + 1, token.end());

                    // Trimming means spaces typed inside the bracket do not affect key or value
                    // matching.
                    String currentToken = QueryLexer.unescape(rawInside).trim();
                    String suffix = query.substring(token.end());
                    return new BracketContext(token.start(), prefix, currentToken, suffix, token.isClosed());
                }
            }
        }
        // The first filter token that holds the caret wins; reaching here means none did.
        return null;
    }

    private static void generateKeySuggestions(BracketContext ctx, String token, List<Suggestion> suggestions) {
        if (token.contains("/")) {
            generateTypePrefixedFilterSuggestions(ctx, token, suggestions);
        } else {
            generateFilterAndTypeSuggestions(ctx, token, suggestions);
        }
    }

    private static void generateTypePrefixedFilterSuggestions(BracketContext ctx, String token, List<Suggestion> suggestions) {
        // Splits at the first slash only, so "a/b/c" gives type part "a" and filter part "b/c".
        String typePart = token.substring(0, token.indexOf('/'));
        String filterPart = token.substring(token.indexOf('/') + 1);

        List<FilterType> matchingTypes = Filters.getPossibleFilterTypes(typePart);
        for (FilterType type : matchingTypes) {
            List<Filter<?>> matchingFilters = Filters.getPossibleFilters(type, filterPart);
            for (Filter<?> filter : matchingFilters) {
                // Every key ends in ": " so the caret lands ready for a value.
                String fullKey = type.key() + "/" + filter.key() + ": ";
                addFilterKeySuggestion(ctx, fullKey, suggestions);
            }
        }
    }

    private static void generateFilterAndTypeSuggestions(BracketContext ctx, String token, List<Suggestion> suggestions) {
        // Type key suggestions
        List<FilterType> matchingTypes = Filters.getPossibleFilterTypes(token);
        for (FilterType type : matchingTypes) {
            if (type.hasKey()) {
                String typePrefixKey = type.key() + "/";
                String replacement = ctx.prefix() + "[" + typePrefixKey + ctx.suffix();
                // The caret goes right after the slash: a prefix of length 4 and key "t/" give 4 +
                // 1 + 2 = 7.
                int cursorPos = ctx.prefix().length() + 1 + typePrefixKey.length();
                suggestions.add(new Suggestion(typePrefixKey, replacement, CommonComponents.f_237098_, cursorPos));
            }
        }

        // Filter key suggestions
        for (FilterType type : FilterType.values()) {
            // Every type is searched with the same text, so filters of all types are candidates;
            // keyless types offer the bare filter key.
            List<Filter<?>> matchingFilters = Filters.getPossibleFilters(type, token);
            for (Filter<?> filter : matchingFilters) {
                String filterKey = type.hasKey()
                        ? type.key() + "/" + filter.key() + ": "
                        : filter.key() + ": ";

                // Skip keys that were already suggested
                if (suggestions.stream().noneMatch(s -> s.display().equals(filterKey))) {
                    addFilterKeySuggestion(ctx, filterKey, suggestions);
                }
            }
        }
    }

    private static void addFilterKeySuggestion(BracketContext ctx, String filterKey, List<Suggestion> suggestions) {
        // A space is inserted only for an unclosed bracket directly followed by non-space text, so
        // suffix "abc" yields "[k: ] abc" rather than "[k: ]abc".
        String spacer = (!ctx.hasClosingBracket() && !ctx.suffix().isEmpty() && !ctx.suffix().startsWith(" "))
                ? " "
                : "";

        // The caret is placed before the closing bracket
        String replacement = ctx.prefix() + "[" + filterKey + "]" + spacer + ctx.suffix();
        // The caret sits after the key and before the added "]": prefix "x " (2) and key "k: " (3)
        // give 2 + 1 + 3 = 6.
        int cursorPos = ctx.prefix().length() + 1 + filterKey.length();

        suggestions.add(new Suggestion(filterKey, replacement, CommonComponents.f_237098_, cursorPos));
    }

    private static void generateValueSuggestions(BracketContext ctx, String token, List<Suggestion> suggestions) {
        // Splits at the first colon, so "t/k: v:w" gives key "t/k" and value prefix "v:w".
        String key = token.substring(0, token.indexOf(':')).trim();
        String valuePrefix = token.substring(token.indexOf(':') + 1).trim();

        String typePrefix = key.contains("/") ? key.substring(0, key.indexOf('/')) : "";
        String filterKeyToCheck = key.contains("/") ? key.substring(key.indexOf('/') + 1) : key;

        SuggestionContext context = new SuggestionContext(ctx, key, valuePrefix);

        for (FilterType type : FilterType.values()) {
            // Without a type prefix each type's filter of that key is asked, so one query can
            // collect suggestions from several types.
            if (typePrefix.isEmpty() || type.key().equals(typePrefix)) {
                Filters.getFilter(type, filterKeyToCheck).ifPresent(filter -> {
                    SuggestionProvider provider = filter.getSuggestionProvider();
                    try {
                        // For async providers only a server request is sent here, and the returned
                        // list holds a loading placeholder in its place.
                        if (provider.isAsync()) {
                            Networking.sendPacket(new SuggestionRequestServerboundPacket(context, provider.getId()));
                            suggestions.add(Suggestion.loading());
                        } else {
                            suggestions.addAll(provider.getSuggestions(context, Minecraft.m_91087_().f_91074_));
                        }
                    } catch (RuntimeException e) {
                        SearchableFTBQuests.LOGGER.error("Error getting suggestions for {}/{}", type, filterKeyToCheck, e);
                        suggestions.add(Suggestion.error());
                    }
                });
            }
        }
    }
}
