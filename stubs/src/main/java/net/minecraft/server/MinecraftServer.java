// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Set<ResourceKey<Level>> levels = new LinkedHashSet<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)); // the three vanilla levels

    /**
     * Only an empty biome registry exists here, unlike Minecraft's full set.
     */
    public MinecraftServer() { registryAccess.add(Registries.f_256952_); }

    public RegistryAccess m_206579_() { return registryAccess; } // registryAccess

    public Set<ResourceKey<Level>> m_129784_() { return levels; } // levelKeys
}
