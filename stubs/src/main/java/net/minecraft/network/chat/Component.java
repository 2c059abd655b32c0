// Stand-in for Minecraft's Component (the real class cannot be had here): only the members the mod calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) { // translatable
        return new MutableComponent(null, key, null);
    }

    static MutableComponent m_264568_(String key, String fallback) { // translatableWithFallback
        return new MutableComponent(null, key, fallback);
    }

    static MutableComponent m_237113_(String text) { // literal
        return new MutableComponent(text, null, null);
    }

    static MutableComponent m_237119_() { // empty
        return m_237113_("");
    }
}
