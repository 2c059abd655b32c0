// Stand-in for FTB Quests' Reward (the real class cannot be had here): only the members the mod calls.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

public abstract class Reward extends QuestObjectBase {
    private final Quest quest;

    public Reward(long id, Quest quest) { super(id, ""); this.quest = quest; }

    public Quest getQuest() { return quest; }
}
