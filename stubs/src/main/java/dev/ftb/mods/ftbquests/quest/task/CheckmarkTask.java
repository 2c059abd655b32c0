// Stand-in for FTB Quests' CheckmarkTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class CheckmarkTask extends Task {
    public CheckmarkTask(long id, Quest quest) { super(id, quest); }
}
