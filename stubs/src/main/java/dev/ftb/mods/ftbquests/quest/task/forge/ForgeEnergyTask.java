// Stand-in for FTB Quests' ForgeEnergyTask (with EnergyTask's members).
package dev.ftb.mods.ftbquests.quest.task.forge;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.Task;

public class ForgeEnergyTask extends Task {
    private final long value;

    public ForgeEnergyTask(long id, Quest quest, long value) { super(id, quest); this.value = value; }

    public long getValue() { return value; }

    @Override
    public long getMaxProgress() { return value; }
}
