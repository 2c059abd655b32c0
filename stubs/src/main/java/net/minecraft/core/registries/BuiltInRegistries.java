// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class BuiltInRegistries {
    /**
     * Only this registry exists here.
     */
    public static final Registry<ResourceLocation> f_256771_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("minecraft", "custom_stat"))); // CUSTOM_STAT
}
