// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/**
 * Minecraft's Registry is an interface without register or addTag; this is a concrete class
 * holding both.
 */
public class Registry<T> {
    protected final ResourceKey<? extends Registry<T>> key;
    protected final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    protected final Map<T, ResourceLocation> ids = new HashMap<>();
    private final List<TagKey<T>> tags = new ArrayList<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public T register(ResourceLocation id, T value) {
        if (byId.containsKey(id) || ids.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public TagKey<T> addTag(ResourceLocation id) {
        TagKey<T> tag = TagKey.m_203882_(key, id);
        if (!tags.contains(tag)) tags.add(tag);
        return tag;
    }

    public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byId.keySet()); } // keySet

    public Stream<TagKey<T>> m_203613_() { return List.copyOf(tags).stream(); } // getTagNames
}
