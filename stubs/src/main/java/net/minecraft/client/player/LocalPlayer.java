// Stand-in for Minecraft's LocalPlayer (the real class cannot be had here): the client's player.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
}
