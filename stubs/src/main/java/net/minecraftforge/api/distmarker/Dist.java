// Stand-in for Forge's Dist (the real class cannot be had here).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
