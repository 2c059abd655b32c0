// Stand-in for Minecraft's MutableComponent: a literal or a translation, then its siblings.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.Language;

public record MutableComponent(String text, String key, String fallback, List<Component> siblings) implements Component {
    public MutableComponent(String text, String key, String fallback) { this(text, key, fallback, new ArrayList<>()); }

    public MutableComponent m_7220_(Component sibling) { // append
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); } // append(String)

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(key == null ? text : Language.m_128107_().m_118919_(key, fallback == null ? key : fallback));
        for (Component sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    /**
     * Minecraft's toString shows the structure, not the resolved text.
     */
    @Override
    public String toString() { return getString(); }
}
