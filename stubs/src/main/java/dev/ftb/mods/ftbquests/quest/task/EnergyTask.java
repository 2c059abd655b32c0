// Stand-in for FTB Quests' EnergyTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public abstract class EnergyTask extends Task {
    private final long value;

    public EnergyTask(long id, Quest quest, long value) { super(id, quest); this.value = value; }

    public long getValue() { return value; }

    @Override
    public long getMaxProgress() { return value; }
}
