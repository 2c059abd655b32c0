/*
 * Describes where a suggestion is being typed (the bracket context, the key before the colon and
 * the partial value) and turns a chosen value into a Suggestion that rewrites the whole input.
 * Every createSuggestion overload funnels into the four-argument form. That form rebuilds the text
 * as prefix, "[key: value]", an optional space and suffix, then computes the cursor offset. The
 * multi-variable variants build the value through MultiVariableContext first.
 */
package com.bawnorton.searchable_ftbquests.suggestion;

import com.bawnorton.searchable_ftbquests.suggestion.multivar.MultiVariableContext;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public record SuggestionContext(BracketContext bracketContext, String key, String valuePrefix) {
    public static SuggestionContext decode(FriendlyByteBuf buf) {
        BracketContext context = BracketContext.decode(buf);
        String key = buf.m_130277_();
        String valuePrefix = buf.m_130277_();
        return new SuggestionContext(context, key, valuePrefix);
    }

    public Suggestion createSuggestion(String suggestedValue) {
        // The shorter overloads use the value for both display and replacement. Where not given,
        // they use the shared empty-style component and keepInside false.
        return createSuggestion(suggestedValue, suggestedValue, CommonComponents.f_237098_, false);
    }

    public Suggestion createSuggestion(String suggestedValue, Component friendlyName) {
        return createSuggestion(suggestedValue, suggestedValue, friendlyName, false);
    }

    public Suggestion createSuggestion(String suggestedValue, Component friendlyName, boolean keepInside) {
        return createSuggestion(suggestedValue, suggestedValue, friendlyName, keepInside);
    }

    // Keep inside will cause the cursor position to be inside the bracket context.
    public Suggestion createSuggestion(
            String displayValue,
            String replacementValue,
            Component friendlyName,
            boolean keepInside
    ) {
        // With key "item" and value "minecraft:stone" this is "item: minecraft:stone]", 22
        // characters. The token being typed is not kept; the value replaces it.
        String fullVal = key + ": " + replacementValue + "]";

        // If the bracket context isn't already closed and the text after it doesn't start with a space, then a space is needed.
        boolean needsSpacer = !bracketContext.hasClosingBracket() &&
                              !bracketContext.suffix().isEmpty() &&
                              !bracketContext.suffix().startsWith(" ");
        String spacer = needsSpacer ? " " : "";
        // With prefix "find ", that value and suffix "more" with no closing bracket, this gives
        // "find [item: minecraft:stone] more".
        String replacement = bracketContext.prefix() + "[" + fullVal + spacer + bracketContext.suffix();

        // The "[" is not counted, so for that example 5 + 22 = 27 is the index of "]": the cursor
        // sits just before it when keepInside is true, and at 28, just after it, otherwise.
        int cursorPos = bracketContext.prefix().length() + fullVal.length() + (keepInside ? 0 : 1);
        return new Suggestion(displayValue, replacement, friendlyName, cursorPos);
    }

    public Suggestion createMultiSuggestion(
            MultiVariableContext multiCtx,
            String suggestedValue,
            boolean startNewKey
    ) {
        return createMultiSuggestion(multiCtx, suggestedValue, CommonComponents.f_237098_, startNewKey);
    }

    public Suggestion createMultiSuggestion(
            MultiVariableContext multiCtx,
            String suggestedValue,
            Component friendlyName,
            boolean startNewKey
    ) {
        String replacementValue = multiCtx.buildSuggestedValue(suggestedValue, startNewKey);
        // The list shows the bare value but inserts the combined value. The cursor stays inside
        // the brackets while a key is being typed or a new key is started, so typing can continue
        // there.
        return createSuggestion(suggestedValue, replacementValue, friendlyName, multiCtx.isTypingKey() || startNewKey);
    }

    public MultiVariableContext createMultiVariableContext() {
        // A new MultiVariableContext is created from valuePrefix on each call, not cached.
        return new MultiVariableContext(valuePrefix);
    }

    public void encode(FriendlyByteBuf buf) {
        // Order must match decode: bracket context, then key, then valuePrefix.
        bracketContext.encode(buf);
        buf.m_130070_(key);
        buf.m_130070_(valuePrefix);
    }
}
