package com.bawnorton.searchable_ftbquests.suggestion.multivar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A value made of "key=value" pairs separated by commas, e.g. "dimension=minecraft:the_nether,
 * x=10, y=64". Spaces around each part are trimmed and empty parts are skipped.
 */
public record ParsedVariables(List<Variable> variables) implements Iterable<ParsedVariables.Variable> {
    /**
     * Null when a part has no '=', so the value cannot be read as variables.
     */
    public static ParsedVariables parse(String value) {
        List<Variable> variables = new ArrayList<>();
        for(String part : value.split(",")) {
            part = part.trim();
            if(part.isEmpty()) {
                continue;
            }
            int equals = part.indexOf('=');
            if(equals < 0) {
                return null;
            }
            variables.add(new Variable(part.substring(0, equals).trim(), part.substring(equals + 1).trim()));
        }
        return new ParsedVariables(List.copyOf(variables));
    }

    @Override
    public Iterator<Variable> iterator() {
        return variables.iterator();
    }

    public record Variable(String key, String value) {}
}
