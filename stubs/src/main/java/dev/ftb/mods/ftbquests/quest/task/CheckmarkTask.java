// Stand-in for FTB Quests' CheckmarkTask (the real class cannot be had here): only the members the mod calls.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class CheckmarkTask extends Task {
    public CheckmarkTask(long id, Quest quest) { super(id, quest); }
}
