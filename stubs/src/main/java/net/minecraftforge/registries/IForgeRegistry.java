// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Forge's IForgeRegistry is an interface, not a class.
 */
public class IForgeRegistry<V> extends Registry<V> {
    IForgeRegistry(String name) { super(ResourceKey.m_135788_(new ResourceLocation("minecraft", name))); }

    public ResourceLocation getKey(V value) { return ids.get(value); }

    public V getValue(ResourceLocation id) { return byId.get(id); }

    public Set<ResourceLocation> getKeys() { return m_6566_(); }
}
