// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

/**
 * These carry no Style, unlike Minecraft's components.
 */
public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, null); } // translatable

    static MutableComponent m_264568_(String key, String fallback) { // translatableWithFallback
        return new MutableComponent(null, key, fallback);
    }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, null); } // literal

    static MutableComponent m_237119_() { return m_237113_(""); } // empty
}
