// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Concrete and empty here, unlike Minecraft's abstract Level.
 */
public class Level {
    public static final ResourceKey<Level> f_46428_ = key("overworld"); // OVERWORLD
    public static final ResourceKey<Level> f_46429_ = key("the_nether"); // NETHER
    public static final ResourceKey<Level> f_46430_ = key("the_end"); // END

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", path));
    }
}
