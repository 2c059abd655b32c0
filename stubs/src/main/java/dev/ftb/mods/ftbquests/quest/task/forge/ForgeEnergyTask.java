// Stand-in for FTB Quests' ForgeEnergyTask.
package dev.ftb.mods.ftbquests.quest.task.forge;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.EnergyTask;

public class ForgeEnergyTask extends EnergyTask {
    public ForgeEnergyTask(long id, Quest quest, long value) { super(id, quest, value); }
}
