// Stand-in for Minecraft's Entity (the real class cannot be had here): only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;

public abstract class Entity {
    private double x, y, z;

    public MinecraftServer m_20194_() { // getServer (null off the server, as for a client level)
        return null;
    }

    public void m_6034_(double x, double y, double z) { // setPos
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { // blockPosition
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
