// Stand-in for Minecraft's Player (the real class cannot be had here): only the members the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public abstract class Player extends Entity {
}
