// Stand-in for Forge's FMLEnvironment (the real class cannot be had here): this host is always the physical client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
