// Stand-in for FTB Quests' Task.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.*;

public abstract class Task extends QuestObject {
    private final Quest quest;

    public Task(long id, Quest quest) { super(id, ""); this.quest = quest; }

    public Quest getQuest() { return quest; }

    public long getMaxProgress() { return 1L; }
}
