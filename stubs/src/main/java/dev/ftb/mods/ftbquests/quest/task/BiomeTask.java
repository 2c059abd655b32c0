// Stand-in for FTB Quests' BiomeTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class BiomeTask extends Task {
    private final String biome;

    public BiomeTask(long id, Quest quest, String biome) { super(id, quest); this.biome = biome; }

    private String getBiome() { return biome; }
}
