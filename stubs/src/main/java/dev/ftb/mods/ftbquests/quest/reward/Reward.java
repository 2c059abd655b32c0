// Stand-in for FTB Quests' Reward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.*;

public abstract class Reward extends QuestObject {
    private final Quest quest;

    public Reward(long id, Quest quest) { super(id, ""); this.quest = quest; }

    public Quest getQuest() { return quest; }
}
