package com.bawnorton.searchable_ftbquests.suggestion.multivar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The state of a "key=value, key=value" value while it is typed: the parts before the last comma
 * are finished, and the last part is either a key being typed (no '=' yet) or a value.
 */
public class MultiVariableContext {
    private final List<String> finishedParts = new ArrayList<>();
    private final boolean typingKey;
    private final String currentKey;
    private final String currentValue;

    public MultiVariableContext(String valuePrefix) {
        int lastComma = valuePrefix.lastIndexOf(',');
        for(String part : valuePrefix.substring(0, Math.max(lastComma, 0)).split(",")) {
            if(!part.isBlank()) {
                finishedParts.add(part.trim());
            }
        }
        String current = valuePrefix.substring(lastComma + 1).trim();
        int equals = current.indexOf('=');
        typingKey = equals < 0;
        currentKey = typingKey ? current : current.substring(0, equals).trim();
        currentValue = typingKey ? "" : current.substring(equals + 1).trim();
    }

    public boolean isTypingKey() {
        return typingKey;
    }

    /**
     * The key being typed, or the key whose value is being typed.
     */
    public String currentKey() {
        return currentKey;
    }

    public String currentValue() {
        return currentValue;
    }

    /**
     * The keys of the finished parts.
     */
    public Set<String> givenKeys() {
        return finishedParts.stream().map(part -> part.split("=", 2)[0].trim()).collect(Collectors.toSet());
    }

    /**
     * The whole value with the last part completed: a key gets its '=', a value replaces the typed
     * one. startNewKey adds ", " so the next key can be typed, e.g. "x=1" then "x=1, ".
     */
    public String buildSuggestedValue(String value, boolean startNewKey) {
        List<String> parts = new ArrayList<>(finishedParts);
        parts.add(typingKey ? value + "=" : currentKey + "=" + value);
        return String.join(", ", parts) + (startNewKey ? ", " : "");
    }
}
