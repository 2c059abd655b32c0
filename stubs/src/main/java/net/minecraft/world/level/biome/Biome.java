// Stand-in for Minecraft's Biome (the real class cannot be had here): only the members the mod calls.
package net.minecraft.world.level.biome;

public class Biome {
}
