/*
 * One completion entry: the text shown in the list, the full replacement input text, a friendly
 * name, where to place the cursor, and whether choosing it completes anything. Instances cross the
 * network through encode and decode, which use the same field order. They sort by display text.
 */
package com.bawnorton.searchable_ftbquests.suggestion;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public record Suggestion(String display,
                         String replacement,
                         Component friendlyName,
                         int cursorPosition,
                         boolean completable) implements Comparable<Suggestion> {
    /**
     * Convenience constructor for real suggestions, which are always completable.
     */
    public Suggestion(String display, String replacement, Component friendlyName, int cursorPosition) {
        this(display, replacement, friendlyName, cursorPosition, true);
    }

    /**
     * Placeholders that replace nothing: empty replacement, cursor at 0, and not completable.
     */
    public static Suggestion loading() {
        return new Suggestion("Loading...", "", CommonComponents.f_237098_, 0, false);
    }

    public static Suggestion error() {
        return new Suggestion("Something went wrong", "", CommonComponents.f_237098_, 0, false);
    }

    public static Suggestion decode(FriendlyByteBuf buf) {
        String display = buf.m_130277_();
        String replacement = buf.m_130277_();
        Component friendlyName = buf.m_130238_();
        int cursorPosition = buf.readInt();
        boolean completable = buf.readBoolean();
        // Field order here must mirror encode: two strings, a component, an int and a boolean.
        return new Suggestion(display, replacement, friendlyName, cursorPosition, completable);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(display);
        buf.m_130070_(replacement);
        buf.m_130083_(friendlyName);
        buf.writeInt(cursorPosition);
        buf.writeBoolean(completable);
    }

    @Override
    public int compareTo(@NotNull Suggestion suggestion) {
        // Ordering uses display text only, with case-sensitive String comparison. Two suggestions
        // with equal display compare as 0 even if their replacements differ.
        return display.compareTo(suggestion.display);
    }
}
