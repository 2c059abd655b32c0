// Stand-in for FTB Quests' Movable (the real interface cannot be had here): only the members the mod calls.
package dev.ftb.mods.ftbquests.quest;

public interface Movable {}
