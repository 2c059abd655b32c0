// Stand-in for Minecraft's Mth (the real class cannot be had here): only the members the mod calls.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int value, int min, int max) { // clamp
        return Math.min(Math.max(value, min), max);
    }
}
