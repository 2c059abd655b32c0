// Stand-in for Minecraft's BlockPos (getX/getY/getZ live on Vec3i there).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; } // getX

    public int m_123342_() { return y; } // getY

    public int m_123343_() { return z; } // getZ
}
