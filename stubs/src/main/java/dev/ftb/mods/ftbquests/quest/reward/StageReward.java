// Stand-in for FTB Quests' StageReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;

public class StageReward extends Reward {
    private final String stage;

    public StageReward(long id, Quest quest, String stage) { super(id, quest); this.stage = stage; }
}
