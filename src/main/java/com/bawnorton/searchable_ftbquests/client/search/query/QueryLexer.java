package com.bawnorton.searchable_ftbquests.client.search.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a query into text and filter tokens. A filter runs from an unescaped '[' through the next
 * unescaped ']', or to the end of the query when it is not closed; a backslash escapes the
 * character after it.
 */
public class QueryLexer {
    public enum TokenType {
        TEXT,
        FILTER
    }

    /**
     * start is the index of the first character and end the index after the last, so a closed
     * "[ab]" at 0 has end 4.
     */
    public record Token(TokenType type, int start, int end, boolean isClosed) {}

    public record LexerResult(List<Token> tokens) {}

    public static LexerResult lex(String query) {
        List<Token> tokens = new ArrayList<>();
        int textStart = 0;
        int i = 0;
        while(i < query.length()) {
            char c = query.charAt(i);
            if(c == '\\') {
                i += 2;
            } else if(c == '[') {
                if(i > textStart) {
                    tokens.add(new Token(TokenType.TEXT, textStart, i, false));
                }
                int start = i++;
                boolean closed = false;
                while(i < query.length() && !closed) {
                    char inside = query.charAt(i);
                    i += inside == '\\' ? 2 : 1;
                    closed = inside == ']';
                }
                i = Math.min(i, query.length());
                tokens.add(new Token(TokenType.FILTER, start, i, closed));
                textStart = i;
            } else {
                i++;
            }
        }
        if(textStart < query.length()) {
            tokens.add(new Token(TokenType.TEXT, textStart, query.length(), false));
        }
        return new LexerResult(tokens);
    }

    /**
     * Undoes the escapes of '[', ']' and '\'; any other backslash stays as it is.
     */
    public static String unescape(String text) {
        return text.replaceAll("\\\\([\\[\\]\\\\])", "$1");
    }
}
