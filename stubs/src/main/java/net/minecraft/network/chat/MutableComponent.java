// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public final String text;
    public final String key;
    public final String fallback;
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text, String key, String fallback) {
        this.text = text;
        this.key = key;
        this.fallback = fallback;
    }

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

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key)
                && Objects.equals(fallback, c.fallback) && siblings.equals(c.siblings);
    }

    @Override
    public int hashCode() { return Objects.hash(text, key, fallback, siblings); }

    @Override
    public String toString() { return getString(); }
}
