package com.bawnorton.searchable_ftbquests.suggestion;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Helper to extract the friendly name from an object
 * @param <T> The type to extract the friendly name from
 */
public interface FriendlyNameExtractor<T> {
    /**
     * The element is ignored; the name depends on the id alone, so this also serves types with no
     * name of their own.
     */
    static <T> FriendlyNameExtractor<T> langKey(String type) {
        return (id, ignored) -> {
            // Without an ID there is no translation key to look up.
            if (id == null) return Component.m_237119_();
            return Component.m_264568_(id.m_214296_(type), id.toString());
        };
    }

    /**
     * Uses extractor when an element is present; otherwise asks idGetter with the id, and falls
     * back to defaultValue when there is no id or idGetter returns null.
     */
    static <T> FriendlyNameExtractor<T> defaulted(
            FriendlyNameExtractor<T> extractor,
            FriendlyNameExtractor<Void> idGetter,
            Component defaultValue
    ) {
        return (id, element) -> {
            if (element == null) {
                if (id == null) return defaultValue;
                Component fallback = idGetter.extract(id, null);
                return fallback != null ? fallback : defaultValue;
            }
            return extractor.extract(id, element);
        };
    }

    Component extract(ResourceLocation id, T element);
}
